package com.meldetor.classbuzz.utils

import android.content.Context
import android.net.ConnectivityManager
import com.google.firebase.FirebaseNetworkException
import com.meldetor.classbuzz.api.errors.NetworkConnectionError
import com.meldetor.classbuzz.errorhandler.DefaultError

/** Network state look-ups (written from its callers). */
object NetworkUtils {

    fun hasInternetConnection(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /** Whether [error] is a failure for lack of an internet connection, Firebase's or the network layer's (written from its callers). */
    fun firebaseInternetConnectionError(error: DefaultError): Boolean =
        error is NetworkConnectionError || error.throwable is FirebaseNetworkException
}

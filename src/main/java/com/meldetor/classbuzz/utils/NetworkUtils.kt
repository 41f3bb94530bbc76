package com.meldetor.classbuzz.utils

import android.content.Context
import android.net.ConnectivityManager

/** Network state look-ups (written from its callers). */
object NetworkUtils {

    fun hasInternetConnection(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}

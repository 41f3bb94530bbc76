package com.meldetor.classbuzz.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.image.ConnectivityObservable
import com.meldetor.classbuzz.analytics.Analytics
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Written from its callers (MainActivityPresenter, FirebaseAuthenticator, NetworkStatusManager_Factory): follows the
 * device's connectivity with a connectivity broadcast receiver, reports each change to analytics and emits whether
 * there is an internet connection.
 */
@Singleton
class NetworkStatusManager @Inject constructor(
    val context: Context,
    val analytics: Analytics
) {

    private val hasInternetConnection = BehaviorSubject.createDefault(NetworkUtils.hasInternetConnection(context))

    private var receiver: BroadcastReceiver? = null

    /** The connectivity as the newer code (app.image filters, app.downloader) reads it. */
    data class NetworkStatus(private val connected: Boolean) {
        fun hasNetwork(): Boolean = connected
    }

    fun currentStatus(): NetworkStatus = NetworkStatus(NetworkUtils.hasInternetConnection(context))

    /** Reports the connectivity to [emitter] on each change. */
    inner class NetworkReceiver(private val emitter: FlowableEmitter<NetworkStatus>) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            emitter.onNext(currentStatus())
        }
    }

    /** The connectivity, the current one first, followed while subscribed. */
    @Suppress("DEPRECATION")
    val networkStatuses: Observable<NetworkStatus>
        get() = Flowable.create(
            ConnectivityObservable(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)),
            BackpressureStrategy.LATEST
        ).toObservable()

    fun hasInternetConnectionObservable(): Observable<Boolean> = hasInternetConnection.distinctUntilChanged()

    /** (Re)registers the connectivity receiver; it reports the current state right away. */
    @Suppress("DEPRECATION")
    fun refreshReceiver() {
        receiver?.let { context.applicationContext.unregisterReceiver(it) }
        val newReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val connected = NetworkUtils.hasInternetConnection(context)
                if (connected != hasInternetConnection.value) {
                    if (connected) analytics.sendOnNetworkConnected() else analytics.sendOnNetworkDown()
                }
                hasInternetConnection.onNext(connected)
            }
        }
        receiver = newReceiver
        context.applicationContext.registerReceiver(newReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}

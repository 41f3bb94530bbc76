/*
 * Answers IPC requests from other apps by checking a caller against published asset-link entries
 * and by delivering auth configuration. Each request subscribes to an Rx source and reports
 * through the callback passed in, and all subscriptions share one CompositeDisposable that
 * onDestroy clears.
 */
package com.meldetor.auth.ipcservice

import injection.ServiceInjector
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import ipc.AuthCallback
import ipc.CallerInfo
import ipc.IpcServiceBase
import ipc.ResultCallback

class AuthIpcService : IpcServiceBase() {
    private val authComponentLazy by lazy { ServiceInjector.authDependencyComponent.getApiComponent() }
    private val assetLinksService by lazy { ServiceInjector.authDependencyComponent.getService() }
    private val disposables = CompositeDisposable()

    // Accepts the caller only if its package is listed in the site's assetlinks.json with its signing certificate
    override fun verifyCaller(callerInfo: CallerInfo, callback: ResultCallback) {
        // Each listed fingerprint loses its colons and is lowercased and trimmed, so "AB:CD"
        // matches a caller entry "abcd"; the caller's list must already be in that form.
        assetLinksService.assetLinksJson()
            .map { sections -> sections.mapNotNull { it.target?.takeIf { app -> app.package_name == callerInfo.packageName }?.sha256_cert_fingerprints }.flatten() }
            .subscribe({ fingerprints ->
                if (fingerprints.any { it.replace(":", "").lowercase().trim() in callerInfo.certificateFingerprints }) {
                    callback.success()
                } else {
                    callback.error("Invalid type")
                }
            }, { error ->
                callback.error(error.message)
            }).addTo(disposables)
    }

    override fun fetchAuthConfig(callback: AuthCallback) {
        // success is called once for each emitted result.
        authComponentLazy.observe()
            .subscribe(
                { result -> callback.success(result) }
                , { error -> callback.error(error.message) }
            ).addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes pending subscriptions, so no callback runs after the service is
        // destroyed.
        disposables.clear()
    }
}

package com.meldetor.classbuzz.services

import android.content.Intent
import b0.k_2
import helpers.ViewHelpers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rxutils.addTo
import tokens.TokenDao

class LogoutService : k_2() {
    @Inject
    lateinit var tokenDao: TokenDao

    val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        inject()
    }

    private fun inject() {
        ViewHelpers.inject(this)
    }

    override fun c(intent: Intent) {
        val accessToken = intent.getStringExtra("extra_access_token")
        val firebaseToken = intent.getStringExtra("extra_firebase_token")

        if (accessToken != null && firebaseToken != null) {
            tokenDao.deleteNotificationToken(accessToken, firebaseToken)
                    .subscribe {
                        stopSelf()
                    }
                    .addTo(disposables)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

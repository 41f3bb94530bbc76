package app.auth

import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.meldetor.classbuzz.api.service.UserApiService
import com.meldetor.classbuzz.cache.CacheConstants
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.utils.ForegroundNotifier
import app.analytics2.Analytics
import app.analytics2.CrashlyticsLogger
import app.analytics2.SetUserLogMessage
import app.downloader.DownloaderDependencies
import app.downloader.DownloaderFactory
import app.downloader.toResults
import app.rx2.recoverSingle
import app.tracking.AppsFlyerManager
import app.tracking.AppsFlyerUser
import app.view.logLazy
import com.iterable.iterableapi.IterableApi
import java.util.concurrent.TimeUnit

class UserDao(
    val userApi: UserApiService,
    creator: DownloaderDependencies,
    foregroundNotifier: ForegroundNotifier,
    val appsFlyerManager: AppsFlyerManager,
    val userPreferences: UserPreferences,
    val analytics: Analytics
) {
    val userCache = DownloaderFactory.create(
        observer = userApi.user(),
        dependencies = creator,
        key = CacheConstants.userKey,
        name = "User",
        refreshRelay = foregroundNotifier.foregroundSubject.toObservable()
    ) {
        userPreferences.userId = it.id
        CrashlyticsLogger.logCustomKey("Benefits", it.benefits.toString())
        FirebaseCrashlytics.getInstance().setUserId(it.pid)

        AppsFlyerLib.getInstance().setCustomerUserId(it.pid)

        val user = AppsFlyerUser(
            id = it.id,
            pid = it.pid,
            username = it.username,
            emailAddress = it.emailAddress,
            memberSince = it.memberSince
        )

        analytics.onUserChanged(user)

        logLazy("AcmeAnalytics", SetUserLogMessage(user))

        it.emailAddress?.let{email ->
            IterableApi.getInstance().email = email
        }
    }

    val userObservable = userCache.fetchImmediately()

    init {
        userApi.getTermsAgreement().recoverSingle()
    }

    fun fetchUser() =
        userCache.load(0L, TimeUnit.SECONDS, false).toResults().toFlowable().singleOrError()
}

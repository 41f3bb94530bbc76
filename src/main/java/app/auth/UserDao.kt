/*
 * Creates the cached user download pipeline, which is refreshed when foregroundNotifier's subject
 * emits. The block passed to create takes a user and copies its ids and email into preferences,
 * crash reporting, attribution, analytics and messaging. userObservable starts from
 * fetchImmediately on that cache, and fetchUser reads it once as an Either. Construction also
 * fires a terms-agreement request.
 */
package app.auth

import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.meldetor.classbuzz.api.service.UserApiService
import com.meldetor.classbuzz.cache.CacheConstants
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.utils.ForegroundNotifier
import com.meldetor.classbuzz.analytics.Analytics
import app.analytics2.logCustomKey
import app.analytics2.SetUserLogMessage
import app.downloader.DownloaderDependencies
import app.downloader.Downloader
import app.downloader.create
import app.downloader.EitherMapper
import app.rx2.recoverSingle
import app.tracking.AppsFlyerManager
import tracking.User as AppsFlyerUser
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
    val userCache = userApi.user().create(
        creator = creator,
        cacheInput = CacheConstants.userKey,
        requestTag = "User",
        refreshObservable = foregroundNotifier.foregroundSubject
    ) {
        userPreferences.userId = it.id
        logCustomKey("Benefits", it.benefits.toString())
        // Crash reporting and attribution are keyed by pid, while preferences store id.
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

        // The email is set only when it is non-null, so a user without one leaves the previous
        // Iterable email in place.
        it.emailAddress?.let{email ->
            IterableApi.getInstance().email = email
        }
    }

    val userObservable = Downloader.fetchImmediately(userCache)

    init {
        // Runs once per UserDao, at construction, with no handler, so nothing keeps the result.
        userApi.getTermsAgreement().recoverSingle().subscribe()
    }

    /**
     * Takes a flowable with zero delay and the flag false, maps it to an Either, and completes
     * with the first item, or with an error if none arrives.
     */
    fun fetchUser() =
        EitherMapper.toEither(userCache.createFlowable(0L, TimeUnit.SECONDS, false)).firstOrError()
}

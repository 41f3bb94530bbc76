/*
 * Wraps the user API: a cached, refreshable stream of the current user plus one-shot calls for
 * terms, feedback and the advertiser id. The user stream takes its refresh signal from the
 * foreground notifier's subject, is converted from the API model to the app's UserResponse, and
 * logs each successful value to analytics. The one-shot calls turn each Single into an Either with
 * toResult.
 */
package com.meldetor.classbuzz.dao

import arrow.core.Either
import com.meldetor.classbuzz.analytics.FirebaseLogger
import com.meldetor.classbuzz.api.model.AdvertiserId
import com.meldetor.classbuzz.api.model.Feedback
import com.meldetor.classbuzz.api.model.TermsAgreement
import com.meldetor.classbuzz.api.model.UserResponse
import com.meldetor.classbuzz.api.service.UserApiService
import com.meldetor.classbuzz.cache.CacheConstants
import com.meldetor.classbuzz.downloader.Downloader
import com.meldetor.classbuzz.downloader.DownloaderCreator
import com.meldetor.classbuzz.downloader.toDownloader
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.toResult
import com.meldetor.classbuzz.utils.ForegroundNotifier
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import qualarel.com.zumbacommons.api.model.UserResponse as ApiUserResponse

@Singleton
class UserDao @Inject constructor(
    private val userApi: UserApiService,
    creator: DownloaderCreator,
    foregroundNotifier: ForegroundNotifier
) {

    /**
     * The downloader receives foregroundSubject's emissions as its refresh input, so coming to the
     * foreground is what drives it rather than an explicit subject here.
     */
    private val downloader: Downloader<ApiUserResponse> =
        userApi.user().toDownloader(
            creator = creator,
            cacheInput = CacheConstants.userKey,
            refreshObservable = foregroundNotifier.foregroundSubject,
            requestTag = "User"
        )

    val user: Flowable<Either<DefaultError, UserResponse>> = downloader.cacheAndFresh()
    .map { result -> result.map { UserResponse(it.id, it.username, it.emailAddress, it.firstName, it.lastName, it.benefits) } }
    .doOnNext {
        // Either.map is used only for its side effect: each successful user is logged and errors
        // are skipped, while the mapped result is dropped.
        it.map {
            FirebaseLogger.logUser(it)
        }
    }

    /**
     * Built once at construction, so every subscriber gets this same Single instance.
     */
    val termsAgreement: Single<Either<DefaultError, TermsAgreement>> =
        userApi
                .getTermsAgreement()
                .toResult()

    fun sendFeedback(feedback: Feedback): Single<Either<DefaultError, ResponseBody>> =
        userApi
            .sendFeedback(feedback)
            .toResult()

    fun agreeTermsAndConditions(): Single<Either<DefaultError, ResponseBody>> =
        userApi
                .agreeTermsAndConditions()
                .toResult()

    /** Written from its callers (MainActivityPresenter, home.MainViewModel): registers the device's advertiser id with the API. */
    fun sendAdvertiserId(advertiserId: String): Single<Either<DefaultError, ResponseBody>> =
        userApi
            .sendAdvertiserId(AdvertiserId(advertiserId))
            .toResult()
}

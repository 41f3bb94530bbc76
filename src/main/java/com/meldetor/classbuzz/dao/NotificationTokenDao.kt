package com.meldetor.classbuzz.dao

import com.meldetor.classbuzz.api.model.FirebaseNotificationsToken
import com.meldetor.classbuzz.api.service.UserApiService
import com.meldetor.classbuzz.dagger.NetworkScheduler
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.extensions.rx.onlyDefined
import com.meldetor.classbuzz.preferences.UserPreferences
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody

/**
 * Sends the Firebase notification token to the API and deletes it there on logout;
 * written from its callers (LogoutService, MainActivityPresenter, its dagger factory) and NotificationTokenRepository.
 */
@Singleton
class NotificationTokenDao @Inject constructor(
    private val userApi: UserApiService,
    private val userPreferences: UserPreferences,
    @NetworkScheduler private val networkScheduler: Scheduler,
    @UiScheduler private val uiScheduler: Scheduler
) {

    /** Sends each new non-empty Firebase token to the API. */
    val updateFirebaseToken: Flowable<ResponseBody> = userPreferences.firebaseTokenFlow
        .subscribeOn(networkScheduler)
        .onlyDefined()
        .filter { token -> token.isNotEmpty() }
        .switchMapSingle { token ->
            userApi.updateNotificationToken(FirebaseNotificationsToken(token)).subscribeOn(networkScheduler)
        }
        .observeOn(uiScheduler)

    /** Deletes the Firebase token of the user of [accessToken] from the API. */
    fun deleteNotificationToken(accessToken: String, firebaseToken: String): Single<ResponseBody> =
        userApi.deleteNotificationToken("Bearer $accessToken", firebaseToken)
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
}

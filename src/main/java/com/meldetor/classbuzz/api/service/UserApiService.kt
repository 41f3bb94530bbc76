/*
 * Declares the Retrofit endpoints for account work: password and third-party login, cross-app
 * token exchange, password reset, profile and font lookup, feedback, push token registration and
 * removal, Firebase token exchange, advertiser id upload and terms acceptance. Each call returns
 * an RxJava Single, so no request goes out until it is subscribed to. Responses that are not
 * parsed into a model come back as a raw ResponseBody.
 */
package com.meldetor.classbuzz.api.service

import qualarel.com.zumbacommons.api.model.LoginResponse
import qualarel.com.zumbacommons.api.model.ThirdPartyLoginRequest
import qualarel.com.zumbacommons.api.model.UserResponse
import com.meldetor.classbuzz.api.model.AdvertiserId
import com.meldetor.classbuzz.api.model.AppVersionResponse
import com.meldetor.classbuzz.api.model.Feedback
import com.meldetor.classbuzz.api.model.FirebaseNotificationsToken
import com.meldetor.classbuzz.api.model.FirebaseTokenRequest
import com.meldetor.classbuzz.api.model.FirebaseTokenResponse
import com.meldetor.classbuzz.api.model.LoginRequest
import com.meldetor.classbuzz.api.model.TermsAgreement
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserApiService {

    @POST("user/authenticate")
    fun login(@Body body: LoginRequest): Single<LoginResponse>

    /**
     * Shares the user/authenticate path with login, so only the request body type sent tells the
     * two calls apart.
     */
    @POST("user/authenticate")
    fun loginWithThirdParty(@Body body: ThirdPartyLoginRequest): Single<LoginResponse>

    @FormUrlEncoded
    @POST("user/reset_password")
    fun resetPassword(@Field("username") userName: String): Single<ResponseBody>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the other endpoints here.
     */
    @GET("/mobileapp/versions")
    fun getAppVersionInfo(): Single<AppVersionResponse>

    /**
     * Sends the app token and client credentials as form fields rather than as a JSON body.
     */
    @FormUrlEncoded
    @POST("mobileapp/token")
    fun loginCrossApp(@Field("app_token") token: String,
                      @Field("client_id") clientId: String,
                      @Field("client_secret") clientSecret: String,
                      @Field("scope") scope: String): Single<LoginResponse>

    @GET("user")
    fun user(): Single<UserResponse>

    @GET("v6/buzz/font")
    fun getUserFonts(): Single<List<String>>

    @POST("user/feedback")
    fun sendFeedback(@Body body: Feedback): Single<ResponseBody>

    @PUT("user/notification")
    fun updateNotificationToken(@Body body: FirebaseNotificationsToken): Single<ResponseBody>

    @POST("user/firebase_authenticate")
    fun getFirebaseToken(@Body body: FirebaseTokenRequest): Single<FirebaseTokenResponse>

    @POST("v3/mobileapp/advertisers")
    fun sendAdvertiserId(@Body body: AdvertiserId): Single<ResponseBody>

    @GET("v6/buzz/term")
    fun getTermsAgreement(): Single<TermsAgreement>

    @POST("v6/buzz/term")
    fun agreeTermsAndConditions(): Single<ResponseBody>

    /**
     * Takes the access token as an explicit Authorization header value and the push token as the
     * external_id query parameter.
     */
    @DELETE("user/notification")
    fun deleteNotificationToken(@Header("Authorization") accessToken: String,
                                @Query("external_id") firebaseToken: String): Single<ResponseBody>
}

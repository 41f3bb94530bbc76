/*
 * Declares Retrofit endpoints relative to the base URL of the service built from it: a health
 * probe that returns the raw body, and a token refresh.
 */
package com.meldetor.classbuzz.api.service

import com.meldetor.classbuzz.api.model.LoginResponse
import com.meldetor.classbuzz.constants.AppConstants
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The API calls the interceptors make outside the authenticated client, written from their callers. */
interface InterceptorsApiService {

    @GET("health")
    fun checkAPIHealth(): Single<ResponseBody>

    /**
     * Sent form-encoded; only the refresh token must be passed, the client fields default to
     * AppConstants values, and the grant type defaults to refresh_token.
     */
    @FormUrlEncoded
    @POST("user/authenticate")
    fun refreshToken(@Field("refresh_token") refreshToken: String,
                     @Field("client_id") clientId: String = AppConstants.clientId.value,
                     @Field("client_secret") clientSecret: String = AppConstants.clientSecret.value,
                     @Field("grant_type") grantType: String = "refresh_token"): Call<LoginResponse>
}

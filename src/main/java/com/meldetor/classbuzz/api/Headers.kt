package com.meldetor.classbuzz.api

/** Written from its callers (HeadersInterceptor, RefreshTokenInterceptor): the API's request header values. */
object Headers {

    /** The Authorization header value for [accessToken] (a bearer token, as the API takes it). */
    fun getAuthorizationHeaderValue(accessToken: String?): String = "Bearer $accessToken"
}

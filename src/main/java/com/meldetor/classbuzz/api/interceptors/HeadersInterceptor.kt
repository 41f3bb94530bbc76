/*
 * Adds an Accept header for JSON, an Accept-Language tag built from the default locale and a fixed
 * user agent to every outgoing request. It also adds an Authorization header when the stored
 * access token is non-empty. The language tag is recomputed on each request.
 */
package com.meldetor.classbuzz.api.interceptors

import com.meldetor.classbuzz.api.Headers
import com.meldetor.classbuzz.preferences.UserPreferences
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor(private val userPreferences: UserPreferences, private val userAgent: String) : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val accessToken = userPreferences.accessToken
    val requestBuilder = chain.request().newBuilder()
        .addHeader("Accept", "application/json")
        .addHeader("Accept-Language", languageTag)
        .addHeader("USER-Agent", userAgent)
    // A null or empty token sends the request without Authorization, so the non-null assertion
    // below is only reached with a real value.
    if (!accessToken.isNullOrEmpty()) {
      requestBuilder.addHeader("Authorization", Headers.getAuthorizationHeaderValue(accessToken!!))
    }
    return chain.proceed(requestBuilder.build())
  }

  private val languageTag: String
    get() {
      var language = Locale.getDefault().language
      var country = Locale.getDefault().country
      // workaround for Norwegian variant
      if (language == "no" && country == "NO") {
        // map Norwegian "no-NO" to "nn-NO"
        language = "nn"
        country = "NO"
      }
      // A language that isn't 2 to 8 letters falls back to en, and the older codes iw, in and ji
      // become he, id and yi.
      if (!language.matches(Regex("\\p{Alpha}{2,8}"))) {
        language = "en"
      } else if (language == "iw") {
        language = "he"
      } else if (language == "in") {
        language = "id"
      } else if (language == "ji") {
        language = "yi"
      }
      // A country that isn't two letters or three digits becomes US, so an empty country also
      // becomes US. The hyphen is therefore always appended; for example, language de with no
      // country yields de-US.
      if (!country.matches(Regex("\\p{Alpha}{2}|\\p{Digit}{3}"))) {
        country = "US"
      }
      val result = StringBuilder(language)
      if (country.isNotEmpty()) {
        result.append('-').append(country)
      }
      return result.toString()
    }
}

/*
 * Adds a JSON Accept header, Accept-Language, the user agent and, when a token is stored, a bearer
 * Authorization header to each request, then passes it down the chain. The language tag comes from
 * the default locale, with en and US as fallbacks for empty or malformed parts.
 */
package app.network.interceptors

import com.meldetor.classbuzz.preferences.UserPreferences
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
  private val userPreferences: UserPreferences,
  private val userAgent: String
) : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val accessToken = userPreferences.accessToken
    val builder = chain.request()
      .newBuilder()
      .addHeader("Accept", "application/json")

    // Normalizes the default locale to a well-formed language tag, mapping legacy codes to current ones
    val languageCode = Locale.getDefault().language.let { code ->
      when {
        code.isEmpty() -> "en"
        !LANG_CODE_PATTERN.matches(code) -> "en"
        // Norwegian with country NO becomes nn, so a no_NO locale yields nn-NO.
        code == "no" && Locale.getDefault().country == "NO" -> "nn"
        code == "iw" -> "he"
        code == "in" -> "id"
        code == "ji" -> "yi"
        else -> code
      }
    }
    // Only a two-letter region or a three-digit area code is accepted, and anything else becomes
    // US, so countryCode is never empty and the dash is always appended.
    val countryCode = Locale.getDefault().country.let { code ->
      if (code.isEmpty() || !COUNTRY_CODE_PATTERN.matches(code)) "US" else code
    }
    val acceptLanguage = StringBuilder(languageCode).apply {
      if (countryCode.isNotEmpty()) {
        append('-').append(countryCode)
      }
    }.toString()
    builder
      .addHeader("Accept-Language", acceptLanguage)
      .addHeader("USER-Agent", userAgent)

    // A null or empty token sends no Authorization header.
    if (accessToken != null && accessToken.isNotEmpty()) {
      builder.addHeader("Authorization", "Bearer $accessToken")
    }

    return chain.proceed(builder.build())
  }

  companion object {
    private val LANG_CODE_PATTERN = "\\p{Alpha}{2,8}".toRegex()
    private val COUNTRY_CODE_PATTERN = "\\p{Alpha}{2}|\\p{Digit}{3}".toRegex()
  }
}

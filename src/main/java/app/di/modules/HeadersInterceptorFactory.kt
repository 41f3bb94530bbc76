/*
 * Creates the HeaderInterceptor from the user preferences and the user agent string.
 */
package app.di.modules

import app.network.interceptors.HeaderInterceptor
import com.meldetor.classbuzz.preferences.UserPreferences
import dagger.internal.Factory
import dagger.internal.Provider

class HeadersInterceptorFactory(
    private val module: NetworkModule,
    private val userPreferencesProvider: Provider<UserPreferences>,
    private val userAgentProvider: AppInfoFactory
) : Factory<HeaderInterceptor> {

    override fun get(): HeaderInterceptor {
        val userPreferences = userPreferencesProvider.get()
        // The AppInfoFactory passed in must be the kind-0 one. The kind-1 instance returns an
        // UrgentMessageRepository, and this cast would throw ClassCastException.
        val userAgent = userAgentProvider.get() as String
        return HeaderInterceptor(userPreferences, userAgent)
    }
}

/*
 * Holds the auth layer's shared dependencies and acts as a hand-written factory for the objects
 * built on them. Most provide methods create a new object on each call. The session store, the
 * login-provider list, the user-info source and the context-action factory receive this module
 * itself and read its fields later. The analytics and logger methods simply return the instances
 * passed to the constructor.
 */
package app.injection

import android.content.Context
import app.rx.mappers.ServiceHolder
import com.meldetor.auth.ipcservice.Service
import com.meldetor.classbuzz.analytics.Analytics
import app.apple.AppleSignInConfiguration
import app.auth.UserDao
import app.featureflags.FeatureFlagRegistry
import logging.AppLogger as ZumbaLogger
import auth.TokenRefresher
import auth.ipc.AuthIpcClientManager
import com.meldetor.classbuzz.api.service.UserApiService
import com.meldetor.classbuzz.constants.AppConstants
import com.meldetor.classbuzz.preferences.UserPreferences
import app.injection.UserAccessMapper as FragmentAction
import app.injection.AccessTokenMapper as FragmentHideAction
import app.injection.AuthServiceImpl as ContextActionFactory

class ServiceModule(
    val userDao: UserDao,
    val apiService: UserApiService,
    val userPreferences: UserPreferences,
    val tokenRefresher: TokenRefresher,
    val zumbaLogger: ZumbaLogger,
    val context: Context,
    val analytics: Analytics,
    val featuresManager: FeatureFlagRegistry
) {
    fun provideFragmentAction(): FragmentAction {
        return FragmentAction()
    }

    fun provideAnalytics(): Analytics {
        return analytics
    }

    /**
     * The client id and redirect URL are read at call time, so each call builds a new
     * configuration from the current values of these constants.
     */
    fun provideAppleConfig(): AppleSignInConfiguration {
        return AppleSignInConfiguration(
            AppConstants.appleClientId.value,
            AppConstants.appleRedirectUrl.value
        )
    }

    fun provideFragmentHide(): FragmentHideAction {
        return FragmentHideAction()
    }

    fun provideAuthIpcClient(): AuthIpcClientManager {
        return AuthIpcClientManager(context)
    }

    fun provideLogger(): ZumbaLogger {
        return zumbaLogger
    }

    fun provideContextAction(): ContextActionFactory {
        return ContextActionFactory(this)
    }

    fun provideAvailableLogins(): AvailableLoginProvidersProvider {
        return AvailableLoginProvidersProvider(this)
    }

    /**
     * Each call returns a new SessionManager. It keeps no state of its own and reads and writes
     * through this module's user preferences, so separate instances see the same tokens.
     */
    fun provideSessionManager(): SessionManager {
        return SessionManager(this)
    }

    /** The token service's (AuthIpcService) session and the asset links it checks callers against. */
    fun getApiComponent(): SessionManager = provideSessionManager()

    fun getService(): Service = ServiceHolder.serviceLazy.value

    fun provideUserInfo(): UserInfoSource {
        return UserInfoSource(this)
    }
}

/*
 * Builds the user dao from six providers, which cover the user API, the downloader dependencies, a
 * foreground notifier, an install-attribution tracker, the user preferences and analytics.
 */
package repositories

import app.auth.UserDao
import app.downloader.DownloaderDependencies
import app.tracking.AppsFlyerManager
import com.meldetor.classbuzz.analytics.Analytics
import com.meldetor.classbuzz.api.service.UserApiService
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.utils.ForegroundNotifier
import dagger.internal.Factory
import javax.inject.Provider

/** Written from its callers (AppComponent's listProvider, the userDao of ServiceModule): provides the user dao. */
class ListRepositoryFactory(
    private val userApiProvider: Provider<UserApiService>,
    private val creatorProvider: Provider<DownloaderDependencies>,
    private val foregroundNotifierProvider: Provider<ForegroundNotifier>,
    private val appsFlyerManagerProvider: Provider<AppsFlyerManager>,
    private val userPreferencesProvider: Provider<UserPreferences>,
    private val analyticsProvider: Provider<Analytics>
) : Factory<UserDao> {
    /**
     * The arguments go in the order the UserDao constructor takes them. Each get fetches all six
     * dependencies anew and returns a new dao.
     */
    override fun get(): UserDao = UserDao(
        userApiProvider.get(),
        creatorProvider.get(),
        foregroundNotifierProvider.get(),
        appsFlyerManagerProvider.get(),
        userPreferencesProvider.get(),
        analyticsProvider.get()
    )
}

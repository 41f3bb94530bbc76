/*
 * Assembles a UserDao from six injected dependencies: the user API service, downloader
 * dependencies, a ForegroundNotifier, a Ra.c_2 value, user preferences and Analytics. Each get()
 * pulls a value from every provider in field order and constructs a new UserDao, so no instance is
 * shared across calls.
 */
package app.auth;

import app.downloader.DownloaderDependencies;
import app.analytics2.Analytics;
import com.meldetor.classbuzz.api.service.UserApiService;
import com.meldetor.classbuzz.preferences.UserPreferences;
import com.meldetor.classbuzz.utils.ForegroundNotifier;

public final class UserRepositoryFactory implements jb.c_2 {
    public final Nb.a_2<UserApiService> userApiProvider;
    public final Nb.a_2<DownloaderDependencies> configProvider;
    public final Nb.a_2<ForegroundNotifier> notifierProvider;
    public final Nb.a_2<Ra.c_2> authProvider;
    public final Nb.a_2<UserPreferences> preferencesProvider;
    public final Nb.a_2<Analytics> analyticsProvider;

    /**
     * The constructor only stores the six providers; none is queried until get(), so building the
     * factory does nothing beyond these assignments.
     */
    public UserRepositoryFactory(jb.g_2 userApiProvider,
                                 jb.g_2 configProvider,
                                 jb.g_2 notifierProvider,
                                 jb.g_2 authProvider,
                                 jb.g_2 preferencesProvider,
                                 jb.g_2 analyticsProvider) {
        this.userApiProvider = userApiProvider;
        this.configProvider = configProvider;
        this.notifierProvider = notifierProvider;
        this.authProvider = authProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Argument order mirrors the field order.
        return new UserDao(
                userApiProvider.get(),
                configProvider.get(),
                notifierProvider.get(),
                authProvider.get(),
                preferencesProvider.get(),
                analyticsProvider.get()
        );
    }
}

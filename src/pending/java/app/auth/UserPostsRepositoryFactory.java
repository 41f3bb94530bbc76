/*
 * Builds a UserPostManager from four providers: the user posts API service, post history
 * preferences, a U1.t_2 value and the downloader dependencies. get() calls each provider once per
 * invocation, left to right, and passes the results positionally, so a new manager is produced
 * every time.
 */
package app.auth;

import app.downloader.DownloaderDependencies;
import com.meldetor.classbuzz.api.service.UserPostsService;
import com.meldetor.classbuzz.preferences.PostHistoryPreferences;

public final class UserPostsRepositoryFactory implements jb.c_2 {
    public final Nb.a_2<UserPostsService> userPostsApiProvider;
    public final Nb.a_2<PostHistoryPreferences> postHistoryPreferencesProvider;
    /**
     * The U1.t_2 value is passed through unchanged as the third argument.
     */
    public final Nb.a_2<U1.t_2> cacheProvider;
    public final Nb.a_2<DownloaderDependencies> configProvider;

    public UserPostsRepositoryFactory(jb.g_2 userPostsApiProvider,
                                      jb.g_2 postHistoryPreferencesProvider,
                                      jb.g_2 cacheProvider,
                                      jb.g_2 configProvider) {
        this.userPostsApiProvider = userPostsApiProvider;
        this.postHistoryPreferencesProvider = postHistoryPreferencesProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new UserPostManager(
                userPostsApiProvider.get(),
                postHistoryPreferencesProvider.get(),
                cacheProvider.get(),
                configProvider.get()
        );
    }
}

/*
 * Builds a NotificationTokenRepository from the user API service, user preferences and two RxJava
 * Schedulers, fetched from providers on each get() call.
 */
package app.auth;

import com.meldetor.classbuzz.api.service.UserApiService;
import com.meldetor.classbuzz.preferences.UserPreferences;

public final class SessionRepositoryFactory implements jb.c_2 {
    public final Nb.a_2<UserApiService> userApiProvider;
    public final Nb.a_2<UserPreferences> preferencesProvider;
    public final Nb.a_2<io.reactivex.Scheduler> storeProvider;
    /**
     * Both scheduler fields share one type, so swapping them still compiles but hands the
     * repository its schedulers in the wrong slots.
     */
    public final Nb.a_2<io.reactivex.Scheduler> secondaryStoreProvider;

    public SessionRepositoryFactory(jb.g_2 userApiProvider,
                                    jb.g_2 preferencesProvider,
                                    jb.g_2 storeProvider,
                                    jb.g_2 secondaryStoreProvider) {
        this.userApiProvider = userApiProvider;
        this.preferencesProvider = preferencesProvider;
        this.storeProvider = storeProvider;
        this.secondaryStoreProvider = secondaryStoreProvider;
    }

    @Override
    public final Object get() {
        // The first scheduler fills the third parameter and the second fills the fourth.
        return new NotificationTokenRepository(
                userApiProvider.get(),
                preferencesProvider.get(),
                storeProvider.get(),
                secondaryStoreProvider.get()
        );
    }
}

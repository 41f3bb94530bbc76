/*
 * Produces a UserPrefsObserver from the user preferences and an RxJava Scheduler each time get()
 * runs, fetching both from providers at that moment.
 */
package app.auth;

import com.meldetor.classbuzz.preferences.UserPreferences;

public final class PreferencesStoreFactory implements jb.c_2 {
    public final Nb.a_2<UserPreferences> preferencesProvider;
    public final Nb.a_2<io.reactivex.Scheduler> storeProvider;

    public PreferencesStoreFactory(jb.g_2 preferencesProvider,
                                   jb.g_2 storeProvider) {
        this.preferencesProvider = preferencesProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // Argument order follows the constructor: preferences first, scheduler second.
        return new UserPrefsObserver(
                preferencesProvider.get(),
                storeProvider.get()
        );
    }
}

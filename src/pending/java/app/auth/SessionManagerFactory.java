/*
 * Assembles a BackgroundMediaResolver from app preferences, the MediaStoreManager and an
 * AppContextHolder, all pulled from providers inside get().
 */
package app.auth;

import app.image.MediaStoreManager;
import com.meldetor.classbuzz.preferences.AppPreferences;

public final class SessionManagerFactory implements jb.c_2 {
    public final Nb.a_2<AppPreferences> preferencesProvider;
    public final Nb.a_2<MediaStoreManager> dataProvider;
    public final Nb.a_2<AppContextHolder> contextHolderProvider;

    public SessionManagerFactory(jb.g_2 preferencesProvider,
                                 jb.g_2 dataProvider,
                                 ContextHolderFactory contextHolderProvider) {
        this.preferencesProvider = preferencesProvider;
        this.dataProvider = dataProvider;
        // Because the third source is a ContextHolderFactory, every resolver built here receives
        // its own newly created AppContextHolder rather than a shared one.
        this.contextHolderProvider = contextHolderProvider;
    }

    @Override
    public final Object get() {
        return new BackgroundMediaResolver(
                preferencesProvider.get(),
                dataProvider.get(),
                contextHolderProvider.get()
        );
    }
}

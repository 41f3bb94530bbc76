/*
 * Supplies BackgroundRepository instances: get() reads the background API service and the
 * downloader dependencies from the two stored providers and passes them, in that order, to a fresh
 * BackgroundRepository.
 */
package app.auth;

import app.downloader.DownloaderDependencies;
import com.meldetor.classbuzz.api.service.BackgroundApiService;

public final class BackgroundRepositoryFactory implements jb.c_2 {
    public final Nb.a_2<BackgroundApiService> backgroundApiProvider;
    public final Nb.a_2<DownloaderDependencies> configProvider;

    public BackgroundRepositoryFactory(jb.g_2 backgroundApiProvider,
                                       jb.g_2 configProvider) {
        this.backgroundApiProvider = backgroundApiProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The declared return type is Object, so the BackgroundRepository type is not visible at
        // the call without a cast.
        return new BackgroundRepository(backgroundApiProvider.get(), configProvider.get());
    }
}

/*
 * Creates a LicenseRepository on each get() from the user API service, the downloader dependencies
 * and the FeatureFlagRegistry, fetched in that order.
 */
package app.auth;

import app.downloader.DownloaderDependencies;
import com.meldetor.classbuzz.api.service.UserApiService;
import app.featureflags.FeatureFlagRegistry;

public final class UserApiRepositoryFactory implements jb.c_2 {
    public final Nb.a_2<UserApiService> userApiProvider;
    public final Nb.a_2<DownloaderDependencies> configProvider;
    /**
     * This provider is typed for FeatureFlagRegistry and feeds the third LicenseRepository
     * argument.
     */
    public final Nb.a_2<FeatureFlagRegistry> timerProvider;

    public UserApiRepositoryFactory(jb.g_2 userApiProvider,
                                    jb.g_2 configProvider,
                                    jb.g_2 timerProvider) {
        this.userApiProvider = userApiProvider;
        this.configProvider = configProvider;
        this.timerProvider = timerProvider;
    }

    @Override
    public final Object get() {
        return new LicenseRepository(userApiProvider.get(), configProvider.get(), timerProvider.get());
    }
}

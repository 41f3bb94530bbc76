/*
 * Builds the license repository from three providers: the user API service, the downloader
 * dependencies and the feature flag registry.
 */
package repositories

import app.auth.LicenseRepository
import app.downloader.DownloaderDependencies
import app.featureflags.FeatureFlagRegistry
import com.meldetor.classbuzz.api.service.UserApiService
import dagger.internal.Factory
import javax.inject.Provider

/** Written from its callers (AppComponent's categoriesRepositoryProvider): provides the license repository. */
class CategoriesRepositoryFactory(
    private val userApiProvider: Provider<UserApiService>,
    private val creatorProvider: Provider<DownloaderDependencies>,
    private val featureFlagRegistryProvider: Provider<FeatureFlagRegistry>
) : Factory<LicenseRepository> {
    /**
     * Each call fetches the three dependencies anew and builds a new repository with them, in the
     * order its constructor takes them.
     */
    override fun get(): LicenseRepository =
        LicenseRepository(userApiProvider.get(), creatorProvider.get(), featureFlagRegistryProvider.get())
}

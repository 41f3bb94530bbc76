/*
 * Builds a TemplatesDao for dependency injection: each get() call reads the templates API service
 * and then the downloader dependencies from their providers and passes both to a new TemplatesDao.
 */
package app.auth;

import app.downloader.DownloaderDependencies;
import com.meldetor.classbuzz.api.service.TemplatesApiService;

public final class TemplatesRepositoryFactory implements dagger.internal.Factory<TemplatesDao> {
    public final javax.inject.Provider<TemplatesApiService> templatesApiProvider;
    public final javax.inject.Provider<DownloaderDependencies> configProvider;

    public TemplatesRepositoryFactory(javax.inject.Provider<TemplatesApiService> templatesApiProvider,
                                      javax.inject.Provider<DownloaderDependencies> configProvider) {
        this.templatesApiProvider = templatesApiProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final TemplatesDao get() {
        // No instance is cached, so two get() calls yield two distinct TemplatesDao objects.
        return new TemplatesDao(templatesApiProvider.get(), configProvider.get());
    }
}

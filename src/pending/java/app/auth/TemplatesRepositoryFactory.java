package app.auth;

import app.downloader.DownloaderDependencies;
import com.meldetor.classbuzz.api.service.TemplatesApiService;

public final class TemplatesRepositoryFactory implements jb.c_2 {
    public final Nb.a_2<TemplatesApiService> templatesApiProvider;
    public final Nb.a_2<DownloaderDependencies> configProvider;

    public TemplatesRepositoryFactory(jb.g_2 templatesApiProvider,
                                      jb.g_2 configProvider) {
        this.templatesApiProvider = templatesApiProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new TemplatesDao(templatesApiProvider.get(), configProvider.get());
    }
}

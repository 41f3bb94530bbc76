/*
 * Supplies a new StickerRepository on each get(), built from the sticker API service and the
 * downloader dependencies read from the two stored providers.
 */
package app.auth;

import app.downloader.DownloaderDependencies;
import com.meldetor.classbuzz.api.service.StickerApiService;

public final class StickerRepositoryFactory implements jb.c_2 {
    public final Nb.a_2<StickerApiService> stickerApiProvider;
    public final Nb.a_2<DownloaderDependencies> configProvider;

    public StickerRepositoryFactory(jb.g_2 stickerApiProvider,
                                    jb.g_2 configProvider) {
        this.stickerApiProvider = stickerApiProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so repeated calls give distinct repositories.
        return new StickerRepository(stickerApiProvider.get(), configProvider.get());
    }
}

/*
 * Assembles an ImageLoader from the application context, an ImageSizeProvider and a
 * MimeTypeResolver, each fetched from its provider on every get(). The MimeTypeResolver is passed
 * under the parameter name fileExtensionProvider, and each call yields a separate loader.
 */
package app.di.modules

import android.content.Context
import app.image.MimeTypeResolver
import app.image2.ImageLoader
import app.image2.ImageSizeProvider
import com.meldetor.classbuzz.dagger.modules.AppModule as ContextModuleType
import dagger.internal.Factory
import javax.inject.Provider

class ImageLoaderFactory(
    private val module: ContextModuleType,
    private val contextProvider: Provider<Context>,
    private val imageSizesProvider: Provider<ImageSizeProvider>,
    private val fileExtensionProvider: Provider<MimeTypeResolver>,
) : Factory<ImageLoader> {
    override fun get(): ImageLoader =
        ImageLoader(
            context = contextProvider.get(),
            imageSizes = imageSizesProvider.get(),
            fileExtensionProvider = fileExtensionProvider.get(),
        )
}

package app.di.modules

import android.content.Context
import app.image.MimeTypeResolver
import app.image2.ImageLoader
import app.image2.ImageSizeProvider
import com.meldetor.classbuzz.dagger.modules.AppModule as ContextModuleType
import dagger.internal.Factory as ComponentFactory
import javax.inject.Provider as Lazy

class ImageLoaderFactory(
    private val module: ContextModuleType,
    private val contextProvider: Lazy<Context>,
    private val imageSizesProvider: Lazy<ImageSizeProvider>,
    private val fileExtensionProvider: Lazy<MimeTypeResolver>,
) : ComponentFactory<ImageLoader> {
    override fun get(): ImageLoader =
        ImageLoader(
            context = contextProvider.get(),
            imageSizes = imageSizesProvider.get(),
            fileExtensionProvider = fileExtensionProvider.get(),
        )
}

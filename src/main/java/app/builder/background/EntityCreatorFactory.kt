/*
 * Dagger factory that builds a sticker entity factory on each get. It pulls an image loader, a
 * Glide request manager and a text helper from their providers, and passes on the canvasSize of a
 * sticker bar Android provider.
 */
package app.builder.background

import app.image2.ImageLoader
import app.sticker.entity.StickerEntityFactory
import app.text.spans.SpannableTextBuilder as TextHelper
import com.bumptech.glide.RequestManager
import dagger.internal.Factory
import javax.inject.Provider

class EntityCreatorFactory(
    private val module: BuilderBackgroundFragment.Marker,
    private val imageLoaderProvider: Provider<ImageLoader>,
    private val glideProvider: Provider<RequestManager>,
    private val androidProviderProvider: CanvasSizeProviderFactory,
    private val textHelperProvider: Provider<TextHelper>
) : Factory<StickerEntityFactory> {

    override fun get(): StickerEntityFactory {
        val imageLoader = imageLoaderProvider.get()
        val requestManager = glideProvider.get()
        // The canvas size factory is called directly rather than through a Provider, so each get
        // also creates a fresh Android provider just to read its canvasSize.
        val androidProvider = androidProviderProvider.get()
        val textHelper = textHelperProvider.get()

        return StickerEntityFactory(imageLoader, requestManager, androidProvider.canvasSize, textHelper)
    }
}

package app.post.media

import app.stickers.PostSticker
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.Layer as EntityTransform
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.ImageLayer
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.TextLayer
import java.io.Serializable

/**
 * Sticker and layer sealed class
 *
 * @param sticker PostSticker, can be also sticker text
 * @param layer lambda to live created layer
 */
sealed class StickerLayer : Serializable {
    abstract val sticker: PostSticker
    abstract val layer: () -> EntityTransform
    /**
     * Data-class equality includes the layer lambda, so equal stickers with separately created
     * lambdas compare unequal.
     */
    abstract val zIndex: Int

    /**
     * Narrows the types so that a StickerItem is always paired with an ImageLayer.
     */
    data class Image(
        override val sticker: PostSticker.StickerItem,
        override val zIndex: Int,
        override val layer: () -> ImageLayer
    ) : StickerLayer()

    data class Text(
        override val sticker: PostSticker.Text,
        override val zIndex: Int,
        override val layer: () -> TextLayer
    ) : StickerLayer()

}

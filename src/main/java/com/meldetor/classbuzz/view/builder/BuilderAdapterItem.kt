/*
 * Models the rows of a builder list as one sealed family of adapter items: headers, a permission
 * prompt, a camera entry, video and image backgrounds, image and text stickers, and a connection
 * error row. Each item supplies a Long id through itemId, and most override same to decide whether
 * two items show the same content. Clicks run no logic here: click() pushes a value into a
 * PublishProcessor passed in by whoever builds the item, and that processor's subscribers act on
 * it.
 */
package com.meldetor.classbuzz.view.builder

import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.api.model.ImageSticker
import com.meldetor.classbuzz.api.model.TextSticker
import com.meldetor.classbuzz.universaladapter.KotlinBaseAdapterItem
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

sealed class BuilderAdapterItem : KotlinBaseAdapterItem<Long> {

    data class HeaderItem(val text: String) : BuilderAdapterItem() {
        /**
         * The id comes from the text's hash, so two headers with equal text get the same id.
         */
        override fun itemId(): Long = text.hashCode().toLong()
        override fun same(item: BaseAdapterItem): Boolean {
            return when (item) {
                is HeaderItem -> text == item.text
                else -> false
            }
        }
    }

    data class PermissionsNeededItem(private val click: PublishProcessor<Unit>) : BuilderAdapterItem() {
        /**
         * Constant id, unlike the content-derived ids of the other items; CameraItem uses 0 and
         * ConnectionErrorItem uses -1.
         */
        override fun itemId(): Long = 1
        fun click() {
            click.onNext(Unit)
        }
    }

    data class CameraItem(private val click: PublishProcessor<Unit>) : BuilderAdapterItem() {
        override fun itemId(): Long = 0
        override fun same(item: BaseAdapterItem): Boolean {
            return matches(item)
        }

        fun click() {
            click.onNext(Unit)
        }
    }

    abstract class BaseBackgroundItem : BuilderAdapterItem() {
        abstract val background: BackgroundMedia
        protected abstract val click: PublishProcessor<BackgroundMedia>
        /**
         * The id hashes only background.id, while same compares the whole BackgroundMedia with
         * equals.
         */
        override fun itemId(): Long = this.background.id.hashCode().toLong()
        override fun same(item: BaseAdapterItem): Boolean {
            return when (item) {
                is BaseBackgroundItem -> item.background == this.background
                else -> false
            }
        }

        /**
         * Emits the background media rather than the item, so video and image clicks share one
         * stream typed BackgroundMedia.
         */
        fun click() {
            click.onNext(background)
        }
    }

    data class VideoItem(
            override val background: BackgroundMedia.Video,
            val durationMs: Long,
            val selected: Flowable<Boolean>,
            override val click: PublishProcessor<BackgroundMedia>
    ) : BaseBackgroundItem() {
        /**
         * Also compares durationMs, so a changed duration counts as different content even when
         * the background is equal; selected and click are ignored.
         */
        override fun same(item: BaseAdapterItem): Boolean {
            return when (item) {
                is VideoItem -> item.background == this.background && item.durationMs == this.durationMs
                else -> false
            }
        }
    }

    data class ImageItem(
            override val background: BackgroundMedia.Image,
            val selected: Flowable<Boolean>,
            override val click: PublishProcessor<BackgroundMedia>
    ) : BaseBackgroundItem()

    data class StickerImageItem(private val id: Long,
                                private val sticker: ImageSticker,
                                private val click: PublishProcessor<ImageSticker>
    ) : BuilderAdapterItem() {

        override fun itemId(): Long = id

        /**
         * Read once from the sticker when the item is built.
         */
        val url: String = sticker.url

        override fun same(item: BaseAdapterItem): Boolean {
            return if (item is StickerImageItem) {
                // Both the sticker and the id must match.
                item.sticker == this.sticker && item.id == this.id
            } else {
                false
            }
        }

        fun click() {
            click.onNext(sticker)
        }
    }

    data class StickerTextItem(private val id: Long,
                               private val sticker: TextSticker,
                               private val click: PublishProcessor<TextSticker>,
                               val text: CharSequence
    ) : BuilderAdapterItem() {
        override fun itemId(): Long = id
        /**
         * Only sticker and id are compared, so a change to text alone still reports the same item.
         */
        override fun same(item: BaseAdapterItem): Boolean {
            return if (item is StickerTextItem) {
                item.sticker == this.sticker && item.id == this.id
            } else {
                false
            }
        }

        fun click() {
            click.onNext(sticker)
        }
    }

    /**
     * A single shared instance with a fixed id.
     */
    object ConnectionErrorItem : BuilderAdapterItem() {
        override fun itemId(): Long = -1
    }
}

/*
 * Defines the rows of the builder's adapter list as a sealed BaseAdapterItem hierarchy. matches
 * decides whether two rows are the same entry by id alone, same decides whether that entry's
 * content is unchanged, and adapterId derives the adapter's id from the row id. Rows carry
 * processors that receive their clicks, and media rows receive their selection state as a
 * Flowable.
 */
package app.builder.ui

import io.reactivex.processors.PublishProcessor
import android.text.SpannableString
import app.post.media.BackgroundMedia
import com.meldetor.classbuzz.api.model.ImageSticker
import com.meldetor.classbuzz.api.model.TextSticker
import io.reactivex.Flowable
import com.lorroria.universaladapter.BaseAdapterItem

sealed class ListItem : BaseAdapterItem {
    abstract val id: Long

    /**
     * Final, so subclasses change identity only through id, and rows of different ListItem types
     * with equal ids still match.
     */
    final override fun matches(other: BaseAdapterItem): Boolean =
        other is ListItem && other.id == id

    /**
     * Default is plain equals, which for the data classes compares every constructor property,
     * including the processors and Flowables.
     */
    override fun same(other: BaseAdapterItem): Boolean =
        this == other

    /**
     * Goes through Long.hashCode, which XORs the upper and lower 32 bits. So a non-negative id
     * below 2^31 keeps its value (for example 2 gives 2), while larger ids are folded.
     */
    final override fun adapterId(): Long =
        id.hashCode().toLong()

    data class VideoItem(
        override val background: BackgroundMedia.VideoSource,
        val durationMs: Long,
        override val selected: Flowable<Boolean>,
        override val click: PublishProcessor<BackgroundMedia>
    ) : SelectableItem() {
        // Content counts as changed only when the source or the duration differs; selected and
        // click are ignored.
        override fun same(other: BaseAdapterItem): Boolean =
            other is VideoItem && other.background == background && other.durationMs == durationMs
    }

    data class ImageItem(
        override val background: BackgroundMedia.ImageSource,
        override val selected: Flowable<Boolean>,
        override val click: PublishProcessor<BackgroundMedia>
    ) : TypedSelectableItem<BackgroundMedia.ImageSource>()

    data class StickerTextItem(
        override val id: Long,
        val sticker: TextSticker,
        val click: PublishProcessor<TextSticker>,
        val text: CharSequence
    ) : ListItem() {
        /**
         * Accepts a SpannableString and stores that same object as the CharSequence, so its spans
         * stay with it.
         */
        constructor(id: Long, sticker: TextSticker, click: PublishProcessor<TextSticker>, text: SpannableString) :
            this(id, sticker, click, text as CharSequence)

        /**
         * text is not compared, so a row whose text alone changed counts as unchanged.
         */
        override fun same(other: BaseAdapterItem): Boolean =
            other is StickerTextItem && other.sticker == sticker && other.id == id
    }

    data class StickerImageItem(
        override val id: Long,
        val sticker: ImageSticker,
        val click: PublishProcessor<ImageSticker>
    ) : ListItem() {
        /**
         * Read once at construction. Because it is declared in the body, it takes no part in the
         * data-class equals.
         */
        val url: String =
            sticker.url

        override fun same(other: BaseAdapterItem): Boolean =
            other is StickerImageItem && other.sticker == sticker && other.id == id
    }

    data class HeaderItem(
        val text: String
    ) : ListItem() {
        /**
         * Comes from the text's Int hash widened to Long, so two headers with equal text share an
         * id.
         */
        override val id: Long =
            text.hashCode().toLong()

        override fun same(other: BaseAdapterItem): Boolean =
            other is HeaderItem && other.text == text
    }

    data class PermissionsNeededItem(
        val click: PublishProcessor<Unit>
    ) : ListItem() {
        /**
         * Fixed id that keeps this row apart from the other constant-id rows, which use 2, 0 and
         * -1.
         */
        override val id: Long = 1L
    }

    data class PartialPermissionsManageItem(
        val click: PublishProcessor<Unit>
    ) : ListItem() {
        override val id: Long = 2L
    }

    data class CameraItem(
        val ratioText: Flowable<String>,
        val click: PublishProcessor<Unit>
    ) : ListItem() {
        override val id: Long = 0L

        /**
         * True for any ListItem with id 0, so changes to ratioText or click never count as content
         * changes.
         */
        override fun same(other: BaseAdapterItem): Boolean =
            matches(other)
    }

    data object ConnectionErrorItem : ListItem() {
        override val id: Long = -1L
    }

    /**
     * Base for media rows. Its id comes from the media's id hash, so two rows for the same media
     * match.
     */
    sealed class SelectableItem : ListItem() {
        abstract val background: BackgroundMedia

        abstract val selected: Flowable<Boolean>

        abstract val click: PublishProcessor<BackgroundMedia>

        /**
         * A getter, so it is recomputed on each read and is outside the data-class equals of the
         * subclasses.
         */
        final override val id: Long
            get() = background.id.hashCode().toLong()

        override fun same(other: BaseAdapterItem): Boolean =
            other is SelectableItem && other.background == background
    }

    /**
     * Adds only a type parameter bounded by BackgroundMedia; ImageItem narrows background itself.
     */
    sealed class TypedSelectableItem<T : BackgroundMedia> : SelectableItem()
}

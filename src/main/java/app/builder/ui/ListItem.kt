package app.builder.ui

import io.reactivex.processors.PublishProcessor as c_2
import android.text.SpannableString
import app.post.media.BackgroundMedia
import com.meldetor.classbuzz.api.model.ImageSticker
import com.meldetor.classbuzz.api.model.TextSticker
import io.reactivex.Flowable as g_2
import com.lorroria.universaladapter.BaseAdapterItem

sealed class ListItem : BaseAdapterItem {
    abstract val id: Long

    final override fun matches(other: BaseAdapterItem): Boolean =
        other is ListItem && other.id == id

    override fun same(other: BaseAdapterItem): Boolean =
        this == other

    final override fun adapterId(): Long =
        id.hashCode().toLong()

    data class VideoItem(
        override val background: BackgroundMedia.VideoSource,
        val durationMs: Long,
        override val selected: g_2<Boolean>,
        override val click: c_2<BackgroundMedia>
    ) : SelectableItem() {
        override fun same(other: BaseAdapterItem): Boolean =
            other is VideoItem && other.background == background && other.durationMs == durationMs
    }

    data class ImageItem(
        override val background: BackgroundMedia.ImageSource,
        override val selected: g_2<Boolean>,
        override val click: c_2<BackgroundMedia>
    ) : TypedSelectableItem<BackgroundMedia.ImageSource>()

    data class StickerTextItem(
        override val id: Long,
        val sticker: TextSticker,
        val click: c_2<TextSticker>,
        val text: CharSequence
    ) : ListItem() {
        constructor(id: Long, sticker: TextSticker, click: c_2<TextSticker>, text: SpannableString) :
            this(id, sticker, click, text as CharSequence)

        override fun same(other: BaseAdapterItem): Boolean =
            other is StickerTextItem && other.sticker == sticker && other.id == id
    }

    data class StickerImageItem(
        override val id: Long,
        val sticker: ImageSticker,
        val click: c_2<ImageSticker>
    ) : ListItem() {
        val url: String =
            sticker.url

        override fun same(other: BaseAdapterItem): Boolean =
            other is StickerImageItem && other.sticker == sticker && other.id == id
    }

    data class HeaderItem(
        val text: String
    ) : ListItem() {
        override val id: Long =
            text.hashCode().toLong()

        override fun same(other: BaseAdapterItem): Boolean =
            other is HeaderItem && other.text == text
    }

    data class PermissionsNeededItem(
        val click: c_2<Unit>
    ) : ListItem() {
        override val id: Long = 1L
    }

    data class PartialPermissionsManageItem(
        val click: c_2<Unit>
    ) : ListItem() {
        override val id: Long = 2L
    }

    data class CameraItem(
        val ratioText: g_2<String>,
        val click: c_2<Unit>
    ) : ListItem() {
        override val id: Long = 0L

        override fun same(other: BaseAdapterItem): Boolean =
            matches(other)
    }

    data object ConnectionErrorItem : ListItem() {
        override val id: Long = -1L
    }

    sealed class SelectableItem : ListItem() {
        abstract val background: BackgroundMedia

        abstract val selected: g_2<Boolean>

        abstract val click: c_2<BackgroundMedia>

        final override val id: Long
            get() = background.id.hashCode().toLong()

        override fun same(other: BaseAdapterItem): Boolean =
            other is SelectableItem && other.background == background
    }

    sealed class TypedSelectableItem<T : BackgroundMedia> : SelectableItem()
}

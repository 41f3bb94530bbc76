package app.stickers

import app.text.spans.FontFamily
import com.meldetor.classbuzz.api.model.TextOption
import java.io.Serializable
import kotlin.random.Random

/**
 * Sticker placed on a post: an image sticker or a text sticker with its font
 * (written from its callers; the newer form of SelectedSticker).
 */
sealed class PostSticker : Serializable {

    abstract val id: String?
    abstract val uniqueId: Long

    /** Local id of this sticker, unique on the canvas. */
    fun id(): Long = uniqueId

    data class StickerItem(
        override val id: String?,
        val url: String,
        override val uniqueId: Long = generateLocalId()
    ) : PostSticker()

    data class Text(
        override val id: String?,
        val options: List<TextOption>,
        val fontFamily: FontFamily,
        override val uniqueId: Long = generateLocalId()
    ) : PostSticker()

    companion object {
        private val random = Random(1000)

        fun generateLocalId(): Long = System.currentTimeMillis() + random.nextLong(1000000)
    }
}

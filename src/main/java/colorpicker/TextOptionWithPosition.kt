/*
 * Represents one styled run of text together with its inclusive range in the whole text. It also
 * gives copy and substring helpers that work in the run's own offsets, which are used when runs
 * are edited or split.
 */
package colorpicker

import com.meldetor.classbuzz.api.model.TextAttributes
import com.meldetor.classbuzz.api.model.TextOption

/**
 * The [TextOption] type with an optional [TextAttributes].
 */
class TextOptionWithPosition(
override val text: String,
override val attributes: TextAttributes?,

// inclusive range of this item within the whole text
val start: Int,
val end: Int
) :
    TextOption(text, attributes) {

    /**
     * Every field not passed keeps its current value, so callers can change only the text, the
     * attributes or the positions.
     */
    fun copyWith(
        text: String = this.text,
        attributes: TextAttributes? = this.attributes,
        start: Int = this.start,
        end: Int = this.end
    ) = TextOptionWithPosition(text, attributes, start, end)

    /**
     * An index at or past the end gives an empty string instead of throwing; e.g. "abc" with index
     * 5 gives "".
     */
    fun substringFrom(index: Int) =
        if (index >= text.length) "" else text!!.substring(index)

    /**
     * Both bounds are offsets into this run's text, not into the whole text, and bounds outside it
     * throw.
     */
    fun substringBetween(start: Int, exclusiveEnd: Int) =
        text!!.substring(start, exclusiveEnd)

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TextOptionWithPosition) return false

        if (text != o.text) return false
        if (attributes != o.attributes) return false
        if (start != o.start) return false
        if (end != o.end) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + start
        result = 31 * result + end
        return result
    }

    override fun toString(): String {
        return "TextOptionWithPosition(text=$text, attributes=$attributes, " +
                "start=$start, end=$end)"
    }
}

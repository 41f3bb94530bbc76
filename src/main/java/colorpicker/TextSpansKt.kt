/*
 * Turns text options into spans with inclusive start and end offsets, cleans them up and merges
 * them. It then finds the spans that a selection touches and reduces them to one shared attribute
 * value. ensureNonEmpty keeps normalize from ever returning an empty list by supplying a
 * placeholder span whose end is -1.
 */
package colorpicker

import com.meldetor.classbuzz.api.model.TextAttributes
import com.meldetor.classbuzz.api.model.TextOption
import textselection.Selection

fun normalize(list: ArrayList<TextOptionWithPosition>): List<TextOptionWithPosition> {
    val nonEmpty = ensureNonEmpty(list)

    var normalized =
        nonEmpty
            .filter { it.text.isNotEmpty() }
            .let { spans ->
                // Fall back to the first span when nothing but line breaks is left
                if (spans.filter { it.text != "\n" }.isEmpty()) nonEmpty.subList(0, 1).toList() else spans
            }
            .run {
                if (this.size < 2) return@run this

                // Merge neighbouring spans that share the same attributes
                val result = mutableListOf(this.first())
                for (i in 1 until this.size) {
                    // Example: "a" (0..0) and "b" (1..1) with equal attributes become "ab" (0..1),
                    // keeping the earlier start and the later end.
                    if (this[i].attributes == result.last().attributes) {
                        val previous = result.last()
                        result -= previous
                        result += TextOptionWithPosition(
                            text = previous.text + this[i].text,
                            attributes = this[i].attributes,
                            end = this[i].end,
                            start = previous.start,
                        )
                    } else {
                        result += this[i]
                    }
                }
                result.toList()
            }

    return ensureNonEmpty(normalized)
}

fun distinctValueOr(
    list: List<TextOptionWithPosition>,
    fallback: String,
    selector: (TextOptionWithPosition) -> String?
): String? {

    // Null values count as a value too, so a mix of null and a set value gives null, while
    // all-null spans give the fallback.
    val distinctValues = list.map(selector).toSet()

    return if (distinctValues.size != 1) {
        null
    } else {
        distinctValues.first() ?: fallback
    }
}

// An empty list is replaced by a single empty span with default attributes
fun ensureNonEmpty(list: List<TextOptionWithPosition>): List<TextOptionWithPosition> {
    return if (list.isEmpty()) {
        // An end of -1 sits just before start 0, the same way toSpans marks an empty text.
        listOf(TextOptionWithPosition("", TextAttributes(), 0, -1))
    } else list
}

/**
 * Each non-null field in overrides wins and each null field keeps the base value, so an override
 * can never clear a field.
 */
fun mergeAttributes(
    attributes: TextAttributes,
    overrides: TextAttributes?
): TextAttributes =
    if (overrides == null) attributes else attributes.copy(
        color = overrides.color ?: attributes.color,
        background = overrides.background ?: attributes.background,
        bold = overrides.bold ?: attributes.bold,
        underline = overrides.underline ?: attributes.underline,
        size = overrides.size ?: attributes.size,
        align = overrides.align ?: attributes.align,
    )

fun mergeAttributesOrDefault(
    attributes: TextAttributes?,
    overrides: TextAttributes?
): TextAttributes =
    if (attributes != null) {
        mergeAttributes(attributes, overrides)
    } else {
        mergeAttributes(TextAttributes(), overrides)
    }

fun List<TextOptionWithPosition>.filterBySelection(
    selection: Selection
): List<TextOptionWithPosition> {
    // Zero or one span is returned as it is, whatever the selection.
    if (this.size <= 1) return this

    val start = selection.start
    val end = selection.end

    // start == -1 and end == 0 means nothing is selected: use the first span
    return if (start == -1 && end == 0) {
        listOf(this.first())
    } else {
        // A forward selection keeps the spans that contain its start. Otherwise a span is kept if
        // it contains either end, with both bounds inclusive.
        if (start < end) {
            this.filter { start >= it.start && start <= it.end }
        } else {
            this.filter {
                (end >= it.start && end <= it.end) ||
                        (start >= it.start && start <= it.end)
            }
        }
    }
}

fun List<TextOption>.toSpans(): ArrayList<TextOptionWithPosition> {
    val spans = ArrayList<TextOptionWithPosition>(this.size)
    var start = 0
    for (textOption in this) {
        val end = start + textOption.text.length
        // Example: the texts "ab" and "c" give spans 0..1 and 2..2, and an empty text gets end =
        // start - 1.
        spans.add(TextOptionWithPosition(textOption.text, textOption.attributes, start, end - 1))
        start = end
    }
    return spans
}

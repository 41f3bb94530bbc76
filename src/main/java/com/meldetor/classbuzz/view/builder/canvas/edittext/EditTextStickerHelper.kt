/*
 * Keeps a styled text as a list of TextOptionWithPosition runs, each with inclusive start and end
 * character offsets, and updates that list on edits. withPositions assigns the offsets, and
 * applyChanges sends a text edit, a global style change or a partial style change to its handler.
 * After every handler except NONE, cleanUp drops empty runs, joins neighbours with equal
 * attributes and guarantees at least one run. Partial styling splits runs by how they overlap the
 * change, as decided by getCrossingMode. Multi-run text edits are first narrowed by
 * getActualChange to the differing middle, and the remaining functions summarise a run list for a
 * selection.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import com.meldetor.classbuzz.api.model.TextAttributes
import com.meldetor.classbuzz.api.model.TextOption
import com.meldetor.classbuzz.extensions.allOrDefaultIfEmpty
import com.meldetor.classbuzz.utils.text.getTextAlignmentString
import com.meldetor.classbuzz.widget.SelectedText

/**
 * Keeps the runs whose inclusive range contains the selection start or the selection end, or only
 * the end when the selection runs backward. For runs 0..4 and 5..9, a selection 3..7 keeps both
 * and 6..8 keeps only the second. With at most one run the list is returned unchanged.
 */
internal fun List<TextOptionWithPosition>.onlySelected(selection: SelectedText) = when {
    size <= 1 -> this
    selection.selEnd == -1 && selection.selStart == 0 -> listOf(first())
    /* Case where user stretched it backward => start should be "smaller" than end */
    selection.selEnd < selection.selStart ->
        filter { it.start <= selection.selEnd && it.end >= selection.selEnd }
    else -> filter {
        (it.start <= selection.selStart && it.end >= selection.selStart)
            || (it.start <= selection.selEnd && it.end >= selection.selEnd)
    }
}

internal fun List<TextOptionWithPosition>.areAllBold() =
    allOrDefaultIfEmpty(false, EditTextStickerHelperAreAllBoldClosure)

internal fun List<TextOptionWithPosition>.areAllUnderlined() =
    allOrDefaultIfEmpty(false, EditTextStickerHelperAreAllUnderlinedClosure)

internal fun List<TextOptionWithPosition>.isLeftAlign() = getTextAlignmentString() == "left"

internal fun List<TextOptionWithPosition>.isRightAlign() = getTextAlignmentString() == "right"

internal fun List<TextOptionWithPosition>.isCenterAlign() = getTextAlignmentString() == "center"

/**
 * commonColor returns the one value shared by all runs and substitutes the default when that
 * shared value is null. So colors [null, null] give "#222222", while ["#ff0000", null] or an empty
 * list give null.
 */
internal fun List<TextOptionWithPosition>.commonTextColor() =
    commonColor("#222222", EditTextStickerHelperCommonTextColorClosure)

internal fun List<TextOptionWithPosition>.commonBackgroundColor() =
    commonColor("#00000000", EditTextStickerHelperCommonBackgroundColorClosure)

/* Null when the items don't share a single color */
private fun List<TextOptionWithPosition>.commonColor(
    default: String,
    getColor: TextOptionWithPosition.() -> String?
): String? = map { it.getColor() }
    .toSet()
    .takeIf { it.size == 1 }
    ?.let { it.first() ?: default }

/**
 * Offsets are cumulative over the list order, so texts "ab" and "cde" become runs 0..1 and 2..4.
 */
internal fun List<TextOption>.withPositions(): List<TextOptionWithPosition> {
    var offset = 0
    return map { old ->
        val length = old.text.length
        // End is inclusive, so an empty text gets end = start - 1 and leaves the offset unchanged.
        TextOptionWithPosition(old.text, old.attributes, offset, offset + length - 1).also {
            offset += length
        }
    }
}

/**
 * The change must be the Change subclass matching its type, otherwise the cast throws.
 */
internal fun List<TextOptionWithPosition>.applyChanges(change: Change) = when (change.type) {
    Change.Type.TEXT_EDITED -> applyTextChanges(change as Change.Text).cleanUp()
    Change.Type.GLOBAL_STYLE_CHANGE -> applyStyleGlobally(change as Change.Style).cleanUp()
    Change.Type.PARTIAL_STYLE_CHANGE -> applyStylePartially(change as Change.Style).cleanUp()
    Change.Type.NONE -> this
}

/**
 * Fields set in the change override the run's own, and null fields leave them as they were.
 */
private fun List<TextOptionWithPosition>.applyStyleGlobally(change: Change.Style) = map {
    it.copy(attributes = it.attributes.nullableMergeWith(change.attributes))
}

private fun List<TextOptionWithPosition>.applyStylePartially(change: Change.Style) = flatMap {
    // startIdx and endIdx are offsets into this run, and endIdx is exclusive because change.end is
    // inclusive. For run 5..9 "hello" and change 7..8 they are 2 and 4, giving pieces "he" 5..6,
    // styled "ll" 7..8 and "o" 9..9.
    val startIdx = change.start - it.start
    val endIdx = change.end - it.start + 1

    // A change that begins at the run's own start is classed as ending in the run. For change 5..6
    // on run 5..9, only "he" and "llo" are produced.
    when (getCrossingMode(change.start, change.end, it.start, it.end)) {
        /* No crossing */
        CrossingMode.NOT_CROSSED -> listOf(it)

        /* There's no way to split so simply update attributes */
        CrossingMode.ITEMS_FULLY_IN_CHANGES -> emptyList<TextOptionWithPosition>() +
            it.copy(attributes = it.attributes.nullableMergeWith(change.attributes))

        /* Changed text starts in this item but ends further */
        CrossingMode.CHANGES_STARTS_IN_ITEM -> emptyList<TextOptionWithPosition>() +
            TextOptionWithPosition(it.substring(0, startIdx), it.attributes, it.start, change.start - 1) +
            TextOptionWithPosition(
                it.substring(startIdx),
                it.attributes.nullableMergeWith(change.attributes),
                change.start,
                it.end
            )

        /* Change started earlier but finished in this item */
        CrossingMode.CHANGES_ENDS_IN_ITEM -> emptyList<TextOptionWithPosition>() +
            TextOptionWithPosition(
                it.substring(0, endIdx),
                it.attributes.nullableMergeWith(change.attributes),
                it.start,
                change.end
            ) +
            TextOptionWithPosition(it.substring(endIdx), it.attributes, change.end + 1, it.end)

        /* Change started and finished in this item - split in 3 */
        CrossingMode.CHANGES_FULLY_IN_ITEM -> emptyList<TextOptionWithPosition>() +
            TextOptionWithPosition(it.substring(0, startIdx), it.attributes, it.start, change.start - 1) +
            TextOptionWithPosition(it.substring(startIdx, endIdx),
                it.attributes.nullableMergeWith(change.attributes), change.start,
                change.end) +
            TextOptionWithPosition(it.substring(endIdx), it.attributes, change.end + 1, it.end)
    }
}

/**
 * Offsets are recomputed afterwards because the edit changes run lengths.
 */
@Suppress("ComplexMethod")
private fun List<TextOptionWithPosition>.applyTextChanges(change: Change.Text) =
    (if (size > 1) applyTextChangesToMultipleItemsList(change) else applyTextChangesToSingleItemList(
        change
    )).withPositions()

private fun List<TextOptionWithPosition>.applyTextChangesToMultipleItemsList(
    change: Change.Text
): List<TextOptionWithPosition> = change.getActualChange(this).run {
    // A before of 0 is a pure insertion, which getActualChange passes through unchanged.
    when (textEditing.before) {
        0 -> addText(this)
        else -> replaceText(this)
    }
}

private fun List<TextOptionWithPosition>.addText(
    change: Change.Text
): List<TextOptionWithPosition> {
    val start = change.textEditing.start
    // Here before is always 0, so end equals start.
    val end = start + change.textEditing.before

    // With runs "ab" 0..1 and "cd" 2..3 and a cursor at 2, "ab" gets the text appended by the
    // first branch. "cd" reaches the last branch with end - itemStart = 0 and keeps its whole
    // text.
    return map {
        val itemStart = it.start
        val itemEnd = it.end

        /* Case where user begun writing in a new span */
        val text = if (start == itemEnd + 1) {
            it.text + change.textEditing.changedText
        }
        /* Case where user changed text in a span */
        else if (itemStart + 1 <= start && itemEnd >= start) {
            // The cursor lies strictly inside the run, after at least its first character, so the
            // text is spliced in.
            it.substring(0, start - itemStart) + change.textEditing.changedText + it.substring(end - itemStart)
        }
        /* Case where user begun writing in first position of a new span */
        else if (start == 0 && itemStart == 0) {
            /* Simply add text - there's no need to check end value */
            change.textEditing.changedText + it.text
        }
        /* Not affected item */
        else if (itemStart > end || itemEnd < end) {
            it.text
        }
        /* Change of affected item */
        else {
            // Only the run starting at the cursor ends up here, and it keeps everything from end
            // on.
            it.substring(end - itemStart)
        }
        it.copy(text = text)
    }
}

/**
 * With runs "abc" 0..2 and "def" 3..5, replacing one character at 1 with "X" gives end 2. The
 * first run becomes "a" + "X" + "c", and "def" starts after end and is kept.
 */
private fun List<TextOptionWithPosition>.replaceText(
    change: Change.Text
): List<TextOptionWithPosition> {
    val start = change.textEditing.start
    val end = start + change.textEditing.before

    return map {
        val itemStart = it.start
        val itemEnd = it.end

        it.copy(text = when {
            itemStart > start || itemEnd < start ->
                when {
                    // A run past start that reaches end, or ends right before it, loses its part
                    // before end, because that part belonged to the replaced range.
                    itemStart > end || itemEnd + 1 < end -> it.text
                    else -> it.substring(end - itemStart)
                }
            else -> it.substring(0, start - itemStart) +
                    change.textEditing.changedText + it.substring(end - itemStart)
        })
    }
}

@Suppress("UndocumentedPublicFunction")
private fun List<TextOptionWithPosition>.applyTextChangesToSingleItemList(
    change: Change.Text
): List<TextOptionWithPosition> = when {
    // The offsets here are placeholders, since applyTextChanges reassigns them through
    // withPositions.
    isEmpty() -> listOf(
        TextOptionWithPosition(
            text = change.textEditing.text,
            attributes = TextAttributes(),
            start = 0,
            end = 0
        )
    )
    // With a single run, the edit's full new text replaces the run's text and the attributes are
    // kept.
    size == 1 -> listOf(this[0].copy(text = change.textEditing.text))
    else -> this
}

/**
 * Empty runs go first so they don't separate neighbours with equal attributes that mergeSimilar
 * should join. The final defaultIfEmpty guarantees a non-empty result.
 */
@Suppress("UndocumentedPublicFunction")
private fun List<TextOptionWithPosition>.cleanUp() =
    removeEmpty().mergeSimilar().defaultIfEmpty()

/* Keeps the first item when nothing but line breaks would remain */
private fun List<TextOptionWithPosition>.removeEmpty() = defaultIfEmpty().let { all ->
    val nonEmpty = all.filter { it.text.isNotEmpty() }
    // subList(0, 1) can't fail because defaultIfEmpty has already ensured at least one item.
    if (nonEmpty.filter { it.text != "\n" }.isEmpty()) all.subList(0, 1).toList() else nonEmpty
}

@Suppress("MagicNumber")
private fun List<TextOptionWithPosition>.defaultIfEmpty(): List<TextOptionWithPosition> = ifEmpty {
    listOf(
        TextOptionWithPosition(
            text = "",
            attributes = TextAttributes(),
            start = 0,
            end = -1
        )
    )
}

/**
 * Joins neighbouring runs with equal attributes. So bold "ab" 0..1, bold "cd" 2..3 and plain "e"
 * 4..4 become "abcd" 0..3 and "e" 4..4.
 */
private fun List<TextOptionWithPosition>.mergeSimilar(): List<TextOptionWithPosition> {
    if (size < 2) return this

    return (1 until size).fold(emptyList<TextOptionWithPosition>() + get(0)) { acc, i ->
        if (get(i).attributes == acc.last().attributes) {
            val last = acc.last()
            // The merged run takes its start from the earlier run and its end from the later one.
            acc - last + TextOptionWithPosition(
                last.text + get(i).text,
                get(i).attributes,
                last.start,
                get(i).end
            )
        } else {
            acc + get(i)
        }
    }
}

/* ************************************* Utilities **************************************** */

@Suppress("UndocumentedPublicFunction")
fun TextAttributes?.nullableMergeWith(that: TextAttributes?) =
    this?.mergeWith(that) ?: TextAttributes().mergeWith(that)

/**
 * Works field by field, letting each non-null value of that override this, and returns this
 * unchanged when that is null.
 */
private fun TextAttributes.mergeWith(that: TextAttributes?): TextAttributes {
    if (that == null) return this

    val updatedColor = that.color ?: this.color
    val updatedBackground = that.background ?: this.background
    val updatedBold = that.bold ?: this.bold
    val updatedUnderline = that.underline ?: this.underline
    val updatedAlign = that.align ?: this.align
    val updatedSize = that.size ?: this.size

    return TextAttributes(
        updatedColor,
        updatedBackground,
        updatedBold,
        updatedUnderline,
        updatedSize,
        updatedAlign
    )
}

/**
 * The checks run in order, so a change with exactly the run's bounds counts as
 * ITEMS_FULLY_IN_CHANGES and leaves the run unsplit.
 */
@Suppress("NestedBlockDepth")
private fun getCrossingMode(c0: Int, c1: Int, i0: Int, i1: Int) = when {
    notCrossed(c0, c1, i0, i1) -> CrossingMode.NOT_CROSSED
    firstIsInside(i0, i1, c0, c1) -> CrossingMode.ITEMS_FULLY_IN_CHANGES
    firstStartsInside(c0, c1, i0, i1) -> CrossingMode.CHANGES_STARTS_IN_ITEM
    firstStartsInside(i0, i1, c0, c1) -> CrossingMode.CHANGES_ENDS_IN_ITEM
    else -> CrossingMode.CHANGES_FULLY_IN_ITEM
}

/**
 * Recalculates a replacing change from the old and the new text, so that it only covers
 * the part between their common beginning and their common ending.
 */
@Suppress("ComplexMethod")
private fun Change.Text.getActualChange(
    oldTextOptions: List<TextOptionWithPosition>
): Change.Text {
    /* Pure insertions and deletions are kept as they are */
    if (textEditing.before == 0 || textEditing.count == 0) {
        return this
    }

    val oldText = oldTextOptions.map { it.text }
        .joinToString("", transform = EditTextStickerHelperGetActualChangeOldTextClosure2)
    val newText = textEditing.text

    val actualTextEditing = getActualTextEditing(oldText, newText)

    return copy(textEditing = actualTextEditing)
}

/**
 * Old "hello" and new "hallo" share prefix "h" (commonStart 0) and suffix "llo" (commonEnd 2),
 * which gives start 1, before 1 and count 1.
 */
private fun getActualTextEditing(oldText: String, newText: String): TextEditing {
    /* Index of the last character of the common beginning, -1 if there's none */
    var commonStart = -1
    for (idx in 0..minOf(oldText.lastIndex, newText.lastIndex)) {
        if (oldText[idx] != newText[idx]) break
        commonStart = idx
    }

    // The suffix is searched only after the prefix so the two can't overlap. Old "aa" and new
    // "aaa" give start 2, before 0 and count 1.
    val oldTextTrimmed = oldText.substring(commonStart + 1)
    val newTextTrimmed = newText.substring(commonStart + 1)

    /* Distance from the end of the first character of the common ending, -1 if there's none */
    var commonEnd = -1
    for (idx in 0..minOf(oldTextTrimmed.lastIndex, newTextTrimmed.lastIndex)) {
        if (oldTextTrimmed[oldTextTrimmed.lastIndex - idx] !=
            newTextTrimmed[newTextTrimmed.lastIndex - idx]
        ) break
        commonEnd = idx
    }

    // The before value is the old length minus prefix and suffix lengths, that is lastIndex -
    // (commonEnd + 1) - (commonStart + 1) + 1. The count value is the same for the new text,
    // clamped at 0.
    return TextEditing(
        start = commonStart + 1,
        before = maxOf(0, oldText.lastIndex - commonEnd - 1 - commonStart),
        count = maxOf(0, newText.lastIndex - commonEnd - 1 - commonStart),
        text = newText
    )
}

/**
 * True when both ends of the first interval lie within the second, bounds inclusive.
 */
private fun firstIsInside(f1: Int, f2: Int, s1: Int, s2: Int) = s1 <= f1 && s2 >= f1 && s1 <= f2 && s2 >= f2

/**
 * True when the first interval's start lies within the second but its end does not.
 */
private fun firstStartsInside(f1: Int, f2: Int, s1: Int, s2: Int) = s1 <= f1 && s2 >= f1 && (s1 > f2 || s2 < f2)

/**
 * True when no endpoint of either interval lies within the other, meaning the inclusive ranges are
 * disjoint.
 */
private fun notCrossed(f1: Int, f2: Int, s1: Int, s2: Int) =
    (f1 > s1 || f2 < s1) && (f1 > s2 || f2 < s2) && (s1 > f1 || s2 < f1) && (s1 > f2 || s2 < f2)

/*
 * Applies one TextChange to a list of styled runs and returns the new list. A text edit is placed
 * among the runs by position: a replacement is first narrowed by diffing the joined old text
 * against the new text, then each run keeps, trims, empties or gains characters. Style changes
 * merge attributes into every run, or only into the parts inside the change's inclusive range,
 * splitting runs at its edges.
 */
package colorpicker

import com.meldetor.classbuzz.api.model.TextAttributes
import kotlin.math.max
import kotlin.math.min

object TextChangeApplier :
    (List<TextOptionWithPosition>, TextChange) -> List<TextOptionWithPosition> {

    /**
     * The kind field picks the branch and the cast that follows, so a kind that does not match the
     * change's subclass throws ClassCastException.
     */
    override fun invoke(
        text: List<TextOptionWithPosition>,
        changes: TextChange
    ): List<TextOptionWithPosition> {
        var items = text
        items = when (changes.kind) {
            TextChange.ChangeKind.TEXT_EDITED -> {
                var editedChange = changes as TextChange.TextEditedChange
                val editing = editedChange.textEditing

                // With two or more runs the edit has to be located among them; with zero runs or
                // one run the whole text is replaced below.
                if (items.size > 1) {
                    if (editing.before != 0 && editing.count != 0) {
                        // Replacement: narrow the edit to the region between the common prefix and suffix
                        val fullOriginalText = items.map {
                            it.text
                        }.joinToString("") { it }
                        val newText = editing.text

                        // This is the highest index valid in both strings, so the prefix scan
                        // never reads past the shorter one.
                        val trimLength = min(
                            fullOriginalText.length - 1,
                            newText.length - 1
                        )
                        // Ends at the last equal leading index, or at -1 if the first characters
                        // differ; "hello" against "hallo" stops at 0.
                        var commonPrefixEnd = -1
                        while (commonPrefixEnd < trimLength &&
                            fullOriginalText[commonPrefixEnd + 1] == newText[commonPrefixEnd + 1]
                        ) {
                            commonPrefixEnd++
                        }

                        // The suffix is searched only after the prefix, so the two never claim the
                        // same characters.
                        val replacedRegionStart = commonPrefixEnd + 1
                        val originalRest =
                            fullOriginalText.substring(min(fullOriginalText.length, replacedRegionStart))
                        val newRest = newText.substring(min(newText.length, replacedRegionStart))

                        // Index length - commonSuffixEnd - 2 is the next character to compare from
                        // the end; "ello" against "allo" ends at 2, a three-character suffix.
                        val suffixTrimLength = min(originalRest.length - 1, newRest.length - 1)
                        var commonSuffixEnd = -1
                        while (commonSuffixEnd < suffixTrimLength &&
                            originalRest[originalRest.length - commonSuffixEnd - 2] ==
                            newRest[newRest.length - commonSuffixEnd - 2]
                        ) {
                            commonSuffixEnd++
                        }

                        // The removed and inserted lengths are what lies between prefix and
                        // suffix; for "hello" to "hallo" both are 5 - 2 - 1 - 1 = 1.
                        val replacedLength = max(
                            0,
                            fullOriginalText.length - commonSuffixEnd - 1 - replacedRegionStart
                        )
                        val insertedLength = max(
                            0,
                            newText.length - commonSuffixEnd - 1 - replacedRegionStart
                        )
                        // The edit keeps the full new text, so inserted becomes only the changed
                        // middle, "a" in that example.
                        editedChange = TextChange.TextEditedChange(
                            TextEditing(replacedRegionStart, replacedLength, insertedLength, newText),
                            editedChange.start,
                            editedChange.end
                        )
                    }

                    // This is read after the possible rewrite, so "aa" to "aaa" narrows to start
                    // 2, before 0, count 1 and takes the insertion branch.
                    val currentEditing = editedChange.textEditing
                    val before = currentEditing.before
                    val start = currentEditing.start
                    val inserted = currentEditing.inserted

                    // For a pure insertion only the text of each run is rewritten, and the ranges
                    // stay as they were.
                    if (before == 0) {
                        val replacedEnd = before + start
                        items = items.map { item ->
                            val itemStart = item.start
                            val itemEnd = item.end
                            var newItemText = item.text
                            // An insertion at a boundary goes to the run that ends before it. With
                            // runs 0..2 and 3..5 and start 3, the second run reaches the last
                            // branch at offset 0 and keeps its text.
                            if (start == itemEnd + 1) {
                                // Text appended right after this item
                                newItemText += inserted
                            } else if (start in itemStart + 1..itemEnd) {
                                // Splits the run at the offset; e.g. "abcd" at 0..3 with "X" at 2
                                // gives "abXcd".
                                newItemText = item.substringBetween(0, start - itemStart) +
                                        inserted +
                                        item.substringFrom(replacedEnd - itemStart)
                            } else if (start == 0 && itemStart == 0) {
                                // Text inserted at the very beginning
                                newItemText = inserted + newItemText
                            } else if (replacedEnd in itemStart..itemEnd) {
                                // This is reached only when start equals itemStart, so the offset
                                // is 0 and the run stays whole.
                                newItemText = item.substringFrom(replacedEnd - itemStart)
                            }
                            item.copyWith(text = newItemText)
                        }
                    } else {
                        // replacedEnd is the exclusive end of the removed range; e.g. "abc" at
                        // 0..2 and "def" at 3..5 with 2 removed at start 2 give "ab" and "ef".
                        val replacedEnd = before + start
                        items = items.map { item ->
                            val itemStart = item.start
                            val itemEnd = item.end
                            item.copyWith(
                                text = if (start in itemStart..itemEnd) {
                                    // substringFrom gives "" when the removal runs past this run.
                                    item.substringBetween(0, start - itemStart) +
                                            inserted +
                                            item.substringFrom(replacedEnd - itemStart)
                                } else if (replacedEnd in itemStart..itemEnd + 1) {
                                    // itemEnd + 1 covers a removal that ends right after the run,
                                    // which empties the run.
                                    item.substringFrom(replacedEnd - itemStart)
                                } else if (itemStart > start && itemEnd < replacedEnd) {
                                    ""
                                } else {
                                    item.text
                                }
                            )
                        }
                    }
                } else if (items.isEmpty()) {
                    // With no runs, the new text becomes one run with fresh TextAttributes at
                    // 0..0.
                    items = listOf(
                        TextOptionWithPosition(editing.text, TextAttributes(), 0, 0)
                    )
                } else if (items.size == 1) {
                    // A single run takes the whole new text and keeps its attributes and range.
                    items = listOf(items[0].copyWith(text = editing.text))
                }
                items.toSpans().normalize()
            }

            TextChange.ChangeKind.GLOBAL_STYLE_CHANGE -> {
                val styleChange = changes as TextChange.StyleChange
                // Each run keeps its text and range and gets attributes merged with the change's
                // attributes.
                items.map { item ->
                    item.copyWith(
                        attributes = mergeAttributesOrDefault(item.attributes, styleChange.attributes)
                    )
                }.normalize()
            }

            TextChange.ChangeKind.PARTIAL_STYLE_CHANGE -> {
                val partialChange = changes as TextChange.StyleChange
                items.flatMap { item ->
                    val itemStart = item.start
                    val changeStart = partialChange.start
                    // These are offsets into the run's text: the start of the change and the
                    // exclusive end after it. Run 10..15 with change 12..13 gives 2 and 4.
                    val replaceRegionOffset = changeStart - itemStart
                    val changeEnd = partialChange.end
                    val replaceRegionEnd = changeEnd - itemStart + 1
                    val itemEnd = item.end

                    // Two inclusive ranges overlap when any endpoint of one lies in the other.
                    val mode = if (itemStart in changeStart..changeEnd ||
                        itemEnd in changeStart..changeEnd ||
                        changeStart in itemStart..itemEnd ||
                        changeEnd in itemStart..itemEnd
                    ) {
                        // The checks run in order, so a change sharing the run's start, e.g.
                        // 10..12 on run 10..15, becomes CHANGES_ENDS_IN_ITEM and splits the run in
                        // two.
                        if (itemStart in changeStart..changeEnd && itemEnd in changeStart..changeEnd) {
                            CrossingKind.ITEMS_FULLY_IN_CHANGES
                        } else if (changeStart in itemStart..itemEnd && changeEnd !in itemStart..itemEnd) {
                            CrossingKind.CHANGES_STARTS_IN_ITEM
                        } else if (itemStart in changeStart..changeEnd && itemEnd !in changeStart..changeEnd) {
                            CrossingKind.CHANGES_ENDS_IN_ITEM
                        } else {
                            CrossingKind.CHANGES_FULLY_IN_ITEM
                        }
                    } else {
                        CrossingKind.NOT_CROSSED
                    }

                    val changedAttrs = partialChange.attributes
                    val unchangedAttrs = item.attributes
                    when (mode) {
                        CrossingKind.NOT_CROSSED -> listOf(item)

                        CrossingKind.ITEMS_FULLY_IN_CHANGES -> emptyList<TextOptionWithPosition>() +
                                item.copyWith(
                                    attributes = mergeAttributesOrDefault(unchangedAttrs, changedAttrs)
                                )

                        CrossingKind.CHANGES_STARTS_IN_ITEM -> emptyList<TextOptionWithPosition>() +
                                TextOptionWithPosition(
                                    item.substringBetween(0, replaceRegionOffset),
                                    unchangedAttrs,
                                    itemStart,
                                    changeStart - 1
                                ) +
                                TextOptionWithPosition(
                                    item.substringFrom(replaceRegionOffset),
                                    mergeAttributesOrDefault(unchangedAttrs, changedAttrs),
                                    changeStart,
                                    itemEnd
                                )

                        CrossingKind.CHANGES_ENDS_IN_ITEM -> emptyList<TextOptionWithPosition>() +
                                TextOptionWithPosition(
                                    item.substringBetween(0, replaceRegionEnd),
                                    mergeAttributesOrDefault(unchangedAttrs, changedAttrs),
                                    itemStart,
                                    changeEnd
                                ) +
                                TextOptionWithPosition(
                                    item.substringFrom(replaceRegionEnd),
                                    unchangedAttrs,
                                    changeEnd + 1,
                                    itemEnd
                                )

                        // The run splits into an unchanged head, a styled middle and an unchanged
                        // tail; "abcdef" at 10..15 with change 12..13 gives "ab", "cd" and "ef". A
                        // change reaching the run's end, e.g. 12..15, leaves an empty tail at
                        // 16..15.
                        CrossingKind.CHANGES_FULLY_IN_ITEM -> emptyList<TextOptionWithPosition>() +
                                TextOptionWithPosition(
                                    item.substringBetween(0, replaceRegionOffset),
                                    unchangedAttrs,
                                    itemStart,
                                    changeStart - 1
                                ) +
                                TextOptionWithPosition(
                                    item.substringBetween(replaceRegionOffset, replaceRegionEnd),
                                    mergeAttributesOrDefault(unchangedAttrs, changedAttrs),
                                    changeStart,
                                    changeEnd
                                ) +
                                TextOptionWithPosition(
                                    item.substringFrom(replaceRegionEnd),
                                    unchangedAttrs,
                                    changeEnd + 1,
                                    itemEnd
                                )
                    }
                }.normalize()
            }

            // The list is returned unchanged and skips normalize.
            TextChange.ChangeKind.NONE -> items
        }
        return items
    }
}

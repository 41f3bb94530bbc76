/*
 * Merges a pair of text options and a selection with a click target into an AlignmentState, cast
 * to R for use as an RxJava BiFunction. Callers must pass exactly these types, or the casts throw.
 */
package colorpicker

import io.reactivex.functions.BiFunction as c_2
import spans.findAlign
import textselection.Selection
import view.all

class AlignmentStateCombiner<T1 : Any, T2 : Any, R : Any> : c_2<T1, T2, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2): R {
        val clickTarget = t2 as EditTextStickerPresenter.ClickTarget
        val (items, selection) = t1 as Pair<List<TextOptionWithPosition>?, Selection>

        // Throws if the option list is null; bold and underline are judged on the selected options
        // only.
        val filteredItems = items!!.filterBySelection(selection)

        val text = clickTarget == EditTextStickerPresenter.ClickTarget.TEXT
        val background = clickTarget == EditTextStickerPresenter.ClickTarget.BACKGROUND

        val allBold = filteredItems.all(IsBoldSpan)
        val allUnderline = filteredItems.all(IsUnderlinedSpan)
        // Alignment is read from the whole unfiltered list.
        val left = items.findAlign() == "left"
        val center = items.findAlign() == "center"
        val right = items.findAlign() == "right"

        return AlignmentState(
            text,
            background,
            allBold,
            allUnderline,
            left,
            center,
            right
        ) as R
    }
}

/*
 * Finds the text and background colors for the current selection from the styled runs. It filters
 * the runs by the selection and passes a default color string for each color to distinctValueOr.
 */
package colorpicker

import textselection.Selection

object ColorPairMapper :
    (Pair<List<TextOptionWithPosition>?, Selection>) -> EditTextStickerPresenter.ColorPair {

    override fun invoke(
        pair: Pair<List<TextOptionWithPosition>?, Selection>
    ): EditTextStickerPresenter.ColorPair {
        val (options, selection) = pair
        // A null options list throws here.
        val selected = options!!.filterBySelection(selection)
        val textColor = selected.distinctValueOr("#FF000000", TextColorSelector)
        val backgroundColor = selected.distinctValueOr("#00000000", BackgroundColorSelector)
        return EditTextStickerPresenter.ColorPair(textColor, backgroundColor)
    }
}

package textselection

/** Start and end of the text selected in the sticker text editor; written from its callers (EditTextWithSelection, colorpicker's combiners and filterBySelection). */
data class Selection(val start: Int, val end: Int)

/*
 * Pairs a change request with the current selection to produce a TextChange covering the
 * selection's start to end, returned as R for an RxJava BiFunction.
 */
package colorpicker

import io.reactivex.functions.BiFunction as c_2
import textselection.Selection

class ChangeCombiner<T1 : Any, T2 : Any, R : Any> : c_2<T1, T2, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T1, u: T2): R {
        // Arguments of any other type fail here with a cast exception.
        val selection = u as Selection
        val request = t as EditTextStickerPresenter.ChangeRequest
        // Text edits keep their editing details, everything else becomes a style change
        return (if (request is EditTextStickerPresenter.ChangeRequest.TextEditingChange) {
            TextChange.TextEditedChange(request.textEditing, selection.start, selection.end)
        } else {
            TextChange.StyleChange(request.attributes, selection.start, selection.end)
        }) as R
    }
}

/*
 * Keeps a sheet view's behaviour together with a last-seen state that starts at 0 and that callers
 * may overwrite.
 */
package app.image

import com.meldetor.classbuzz.widget.ScrollableBottomSheetLinearLayout
import com.meldetor.classbuzz.widget.ScrollingBottomSheetBehaviour

class BottomSheetHolder(
    view: ScrollableBottomSheetLinearLayout,
) {
    val behaviour: ScrollingBottomSheetBehaviour = view.behaviour
    var lastState = 0
}

/*
 * True when the event is within the remove area and is not an up gesture.
 */
package app.sticker.entity

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents.RemoveArea

val VisibleUnlockedFilter = { it: RemoveArea ->
    it.isWithinRemoveArea && !it.isUpGesture
}

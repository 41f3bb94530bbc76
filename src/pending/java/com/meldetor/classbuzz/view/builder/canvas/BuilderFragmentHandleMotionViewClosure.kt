/*
 * Passes each emitted set of entities, together with their action, straight to the motion view for
 * binding and display.
 */
package com.meldetor.classbuzz.view.builder.canvas

import com.meldetor.classbuzz.view.builder.canvas.motionview.EntitiesAndAction
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionView

/**
 * Holds only the motion view, so each invoke rebinds that same view.
 */
internal class BuilderFragmentHandleMotionViewClosure(private val motionView: MotionView) : (EntitiesAndAction) -> Unit {
    override fun invoke(it: EntitiesAndAction) {
        motionView.bindItems(it)
    }
}

/*
 * Supplies the camera presenter's AndroidProvider with two colors resolved once from the context
 * at construction, and a canvas size measured on demand from the fragment's motion view.
 */
package com.meldetor.classbuzz.view.builder.camera

import android.content.Context
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.extensions.color
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.CanvasSize
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.CanvasSizeHelper
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionView

class CameraFragmentModuleAndroidProviderClosure(private val fragment: CameraFragment, context: Context):
    CameraFragmentPresenter.AndroidProvider {

    override val whiteColor = context.color(android.R.color.white)
    override val redColor = context.color(R.color.camera_red_text_color)

    /**
     * This runs again on every call, so it must only be invoked while the fragment's view exists;
     * before then, or after the view is destroyed, view!! throws.
     */
    override val canvasSize: () -> CanvasSize = {
        CanvasSizeHelper.getSize(
            fragment.view!!.findViewById<MotionView>(R.id.camera_motion_view),
            fragment.resources
        )
    }
}

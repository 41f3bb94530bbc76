/*
 * Reads the motion view's current width and height through the fragment's binding each time it is
 * invoked, returning them as a CanvasSize.
 */
package com.meldetor.classbuzz.view.builder.camera

import app.canvas.CanvasSize

class MotionViewSizeProvider2(
    private val fragment: CameraPreviewFragment
) : () -> CanvasSize {
    override fun invoke(): CanvasSize {
        return fragment.binding.cameraPreviewMotionView.run {
            CanvasSize(
                width, height
            )
        }
    }
}

/*
 * Supplies the camera screen's colors and motion view size through
 * FragmentAction.DurationStrategy. The colors are resolved once, at construction. The size lambda
 * reads the fragment binding's current width and height on each call, so it works only while the
 * fragment's view exists.
 */
package com.meldetor.classbuzz.view.builder.camera

import androidx.fragment.app.FragmentActivity
import app.canvas.CanvasSize
import androidx.core.content.ContextCompat.getColor

class CameraUiResources(

    activity: FragmentActivity,
    fragment: CameraFragment

) : FragmentAction.DurationStrategy {

    override val primaryColor: Int = getColor(activity, 2131099717)

    override val whiteColor: Int = getColor(activity, android.R.color.white)

    override val motionViewSizeProvider: () -> CanvasSize = {

        with(
            fragment.binding
                .footerInclude
                .cameraMotionView
        ) {

            CanvasSize(
                width,
                height
            )
        }
    }
}

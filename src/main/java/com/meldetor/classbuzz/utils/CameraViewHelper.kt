/*
 * Wraps one injected CameraView to report its capture state and facing, and to set a single aspect
 * ratio for all of its outputs.
 */
package com.meldetor.classbuzz.utils

import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.size.AspectRatio
import com.otaliastudios.cameraview.size.SizeSelector
import com.otaliastudios.cameraview.size.SizeSelectors
import javax.inject.Inject

class CameraViewHelper @Inject constructor(private val cameraView: CameraView) {

    fun isVideoTaking(): Boolean {
        return cameraView.isTakingVideo
    }

    fun isPictureTaking(): Boolean {
        return cameraView.isTakingPicture
    }

    fun isFrontFacing(): Boolean {
        return cameraView.facing == Facing.FRONT
    }

    /**
     * The same selector goes to the preview, picture and video sizes so all three match. The 0f
     * tolerance keeps only sizes of exactly x:y, e.g. 16:9 for setRatio(16, 9).
     */
    fun setRatio(x: Int, y: Int) {
        val sizeSelector: SizeSelector = SizeSelectors.aspectRatio(AspectRatio.of(x, y), 0f)
        cameraView.setPreviewStreamSize(sizeSelector)
        cameraView.setPictureSize(sizeSelector)
        cameraView.setVideoSize(sizeSelector)
    }
}

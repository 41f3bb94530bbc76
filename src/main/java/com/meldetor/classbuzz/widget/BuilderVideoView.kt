/*
 * A TextureView that letterboxes video. After each layout, it scales its content so that a frame
 * of videoWidth by videoHeight fits inside the view with its aspect ratio kept, centred on the
 * view.
 */
package com.meldetor.classbuzz.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.TextureView
import result.EmptyResult
import result.Result
import kotlin.math.min

class BuilderVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr) {
    var videoWidth: Int = 0
    var videoHeight: Int = 0
    var source: Result<String> = EmptyResult

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // No transform is applied until both video dimensions are non-zero, which also avoids
        // dividing by zero.
        if (videoWidth == 0 || videoHeight == 0) {
            return
        }

        val verticalScale = width / videoWidth.toFloat()
        val horizontalScale = height / videoHeight.toFloat()
        val fitScale = min(verticalScale, horizontalScale)
        // The texture is stretched to the view, so each axis is scaled back by the fit scale over
        // its own scale. Example: a 1000x1000 view with 1920x1080 video gives scales 0.52 and 0.93
        // and a fit of 0.52, so x stays 1 and y becomes 0.5625, a centred 1000x562 picture.
        val verticalScaleFactor = fitScale / verticalScale
        val horizontalScaleFactor = fitScale / horizontalScale

        val matrix = Matrix()

        matrix.setScale(
            verticalScaleFactor, // x scale
            horizontalScaleFactor, // y scale
            width / 2.0f, // x center of scale
            height / 2.0f) // y center of scale

        this.setTransform(matrix)
    }
}

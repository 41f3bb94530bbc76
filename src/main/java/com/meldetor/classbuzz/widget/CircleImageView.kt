/*
 * An image view that clips its drawing to a circle: onSizeChanged rebuilds the circle path for the
 * new size, and onDraw clips the canvas to that path before the image is drawn.
 */
package com.meldetor.classbuzz.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath: Path

    init {
        clipPath = Path()
        // Clearing willNotDraw ensures onDraw runs and the clip is applied.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        clipPath.run {
            reset()
            // The radius is half the width, so on a non-square view the circle follows the width
            // only and is centred on both axes.
            addCircle(w / 2F, h / 2F, w / 2F, Path.Direction.CW)
        }
    }
}

/*
 * A Runnable that copies the image view's on-screen rectangle into the motion view's removeArea.
 */
package app.builder.background

import android.graphics.Rect
import android.graphics.RectF
import android.widget.ImageView
import app.binding.BuilderCanvasBinding

class RemoveAreaUpdater(
    viewLifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val imageView: ImageView,
    private val overlay: BuilderCanvasBinding
) : Runnable {
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner = viewLifecycleOwner

    override fun run() {
        // Skips the update when the lifecycle is below CREATED, that is initialized or destroyed,
        // so a torn-down view is not measured.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
            Rect().apply {
                imageView.getGlobalVisibleRect(this)
                overlay.motionView.removeArea = RectF(this)
            }
        }
    }
}

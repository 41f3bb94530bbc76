package app.builder.background

import android.graphics.Rect
import android.graphics.RectF
import android.widget.ImageView
import app.binding.BuilderCanvasBinding

class RemoveAreaUpdater(
    viewLifecycleOwner: androidx.fragment.app.S_2,
    private val imageView: ImageView,
    private val overlay: BuilderCanvasBinding
) : Runnable {
    private val lifecycleOwner: androidx.lifecycle.k_2 = viewLifecycleOwner

    override fun run() {
        if (lifecycleOwner.H().c.isAtLeast(androidx.lifecycle.f_2.b_2.CREATED)) {
            Rect().apply {
                imageView.getGlobalVisibleRect(this)
                overlay.motionView.removeArea = RectF(this)
            }
        }
    }
}

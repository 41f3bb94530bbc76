/*
 * One-shot layout listener: on the first layout change it unregisters itself, builds a rectangle
 * from (0, 0) spanning the screen width and gallery_controls_height, and on API 29 or newer passes
 * it with the view to M_2.n_2.d.
 */
package app.adapters

import Q.M_2
import android.graphics.Rect
import android.os.Build
import android.view.View
import app.view.getScreenWidth

class GestureExclusionListener(val fragment: VideoFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ): Unit = with(fragment) {
        view.removeOnLayoutChangeListener(this@GestureExclusionListener)

        val exclusionRects = listOf(
            Rect(
                0,
                0,
                resources.getScreenWidth(),
                resources.getDimensionPixelSize(R.dimen.gallery_controls_height)
            )
        )
        if (Build.VERSION.SDK_INT >= 29) {
            M_2.n_2.d(view, exclusionRects)
        }
    }
}

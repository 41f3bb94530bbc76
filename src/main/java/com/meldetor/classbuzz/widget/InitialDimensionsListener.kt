package com.meldetor.classbuzz.widget

import android.view.View

/** Written from its caller (ClippingPhotoView): once the view is laid out with a new size, applies its stored placement. */
class InitialDimensionsListener(private val view: ClippingPhotoView) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            view.applyPlacement()
        }
    }
}

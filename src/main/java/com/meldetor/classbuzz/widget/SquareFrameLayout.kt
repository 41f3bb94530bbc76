/*
 * Measures with the width spec for both dimensions, so the height follows the width and comes out
 * square.
 */
package com.meldetor.classbuzz.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareFrameLayout : FrameLayout {

    constructor(context: Context, set: AttributeSet?) : super(context, set)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}

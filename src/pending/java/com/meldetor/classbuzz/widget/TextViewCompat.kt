/*
 * Reads four drawables by index from FragmentDismissAction.drawableAttrs and sets them as relative
 * compound drawables at their intrinsic sizes.
 */
package com.meldetor.classbuzz.widget

import android.content.Context
import android.util.AttributeSet
import compat.CompatTextView
import core.FragmentDismissAction

/**
 * Text view that applies the compound drawables given in its attributes.
 */
class TextViewCompat : CompatTextView {

    constructor(context: Context, set: AttributeSet?) : super(context, set, 0) {
        if (set != null) {
            val array = context.obtainStyledAttributes(set, FragmentDismissAction.drawableAttrs)

            // Indices 0 to 3 map to bottom, end, start and top; a missing attribute gives null and
            // leaves that side empty.
            val bottom = array.getDrawable(0)
            val end = array.getDrawable(1)
            val start = array.getDrawable(2)
            val top = array.getDrawable(3)
            setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)

            array.recycle()
        }
    }
}

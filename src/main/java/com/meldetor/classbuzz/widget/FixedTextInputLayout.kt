/*
 * Upper-cases Build.MANUFACTURER and compares it with MEIZU in two places: once in init, and again
 * on every box background mode change, where any requested mode is swapped for none.
 */
package com.meldetor.classbuzz.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * On Meizu devices the hint is disabled and no box background is drawn.
 */
class FixedTextInputLayout : TextInputLayout {

    constructor(context: Context, set: AttributeSet?) : super(context, set, 0)

    init {
        // A null manufacturer gives null here, which never matches, so the hint stays enabled.
        if (Build.MANUFACTURER?.uppercase() == "MEIZU") {
            isHintEnabled = false
        }
    }


    override fun setBoxBackgroundMode(@BoxBackgroundMode boxBackgroundMode: Int) {
        if (Build.MANUFACTURER?.uppercase() == "MEIZU") {
            super.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_NONE)
        } else {
            super.setBoxBackgroundMode(boxBackgroundMode)
        }
    }
}

package com.meldetor.classbuzz.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ViewParent
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * On Meizu devices the hint is read from the parent [TextInputLayout] (its own hint is disabled there, see
 * [FixedTextInputLayout]). Written from its callers (login and forgot password forms).
 */
class FixedTextInputEditText : TextInputEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, set: AttributeSet?) : super(context, set)

    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr)

    override fun getHint(): CharSequence? {
        if (Build.MANUFACTURER?.uppercase() == "MEIZU") {
            var layout: ViewParent? = this.parent
            while (layout != null && layout !is TextInputLayout) {
                layout = layout.parent
            }
            (layout as? TextInputLayout)?.hint?.let { return it }
        }
        return super.getHint()
    }
}

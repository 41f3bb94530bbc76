package com.meldetor.classbuzz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

@Suppress("JoinDeclarationAndAssignment")
class AnimatedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

    var smallestProgressStep = 20
    private var animating = false
    private val interpolator = DecelerateInterpolator()
    private val duration = 300L

    init {
        max = 100
    }

}

/*
 * Returns the motion view's width, re-read through sizeProvider on every call.
 */
package com.meldetor.classbuzz.view.builder.camera

class MotionViewWidthProvider(
    val sizeProvider: FragmentAction.DurationStrategy
) : () -> Int {

    override fun invoke() = sizeProvider.motionViewSizeProvider().width
}

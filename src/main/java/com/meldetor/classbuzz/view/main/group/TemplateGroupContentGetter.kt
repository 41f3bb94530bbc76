/*
 * Returns the template group activity's content frame from its binding each time it is invoked.
 */
package com.meldetor.classbuzz.view.main.group

import android.widget.FrameLayout

class TemplateGroupContentGetter(private val activity: TemplateGroupActivity) : () -> FrameLayout {

    override fun invoke(): FrameLayout {
        return activity.binding.contentFrame
    }
}

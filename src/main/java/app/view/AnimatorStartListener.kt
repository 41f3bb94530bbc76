/*
 * Runs the supplied callback each time an animation it is attached to starts; other animation
 * events are ignored.
 */
package app.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.image.ShowViewAction

internal class AnimatorStartListener(private val callback: ShowViewAction) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        callback()
    }
}

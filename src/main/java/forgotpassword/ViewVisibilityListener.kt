/*
 * Makes the keyboard form's footer visible as soon as an animation it listens to starts, so the
 * footer does not wait for the animation to end.
 */
package forgotpassword

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.binding.KeyboardFormBinding2 as KeyboardFormBinding
import app.view.setVisibilityDefault

class ViewVisibilityListener(private val binding: KeyboardFormBinding) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        binding.footerInclude.root.setVisibilityDefault(true)
    }
}

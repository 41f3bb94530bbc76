package forgotpassword

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.binding.KeyboardFormBinding
import app.view.setVisibilityDefault

class ViewVisibilityListener(private val binding: KeyboardFormBinding) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        setVisibilityDefault(2, binding.footerInclude.root, true)
    }
}

package keyboard

import com.meldetor.classbuzz.widget.KeyboardAwareLayout

/** Turns the keyboard animation of [layout] back on (it is switched off in onPause); written from its callers (ForgotPasswordActivity, LoginFragment's onResume). */
class KeyboardLayoutRunnable(private val layout: KeyboardAwareLayout) : Runnable {
    override fun run() {
        layout.animationEnabled = true
    }
}

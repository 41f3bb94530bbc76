/*
 * Wraps a callback as a Runnable so a Handler can post it.
 */
package app.login.ui

class DelayedEndRunnable(
    private val onAnimationEnd: () -> Unit,
) : Runnable {
    override fun run() {
        onAnimationEnd()
    }
}

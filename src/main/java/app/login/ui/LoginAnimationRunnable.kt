/*
 * Schedules two follow-ups on the shared handler: a dispatch step with the logo and greeting views
 * after 1000 ms, then the end callback after 3000 ms. Both delays count from run(), so the two
 * steps are 2000 ms apart.
 */
package app.login.ui

import android.widget.ImageView
import android.widget.LinearLayout
import app.dispatch.DispatchRunnable

class LoginAnimationRunnable(
    private val screen: HandlerHolder,
    private val logo: ImageView,
    private val helloViews: LinearLayout,
    private val onAnimationEnd: () -> Unit,
) : Runnable {
    override fun run() {
        screen.handler.postDelayed(
            DispatchRunnable(
                3,
                logo,
                helloViews
            ), 1000
        )
        screen.handler.postDelayed(
            DelayedEndRunnable(onAnimationEnd),
            3000
        )
    }
}

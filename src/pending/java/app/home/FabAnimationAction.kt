/*
 * Plays the show animation on the builder FAB.
 */
package app.home

import app.binding.ActivityMainBinding
import app.image.ShowViewAnimation

class FabAnimationAction(private val binding: ActivityMainBinding) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        binding.mainFabBuilder.apply {
            // Posting queues the animation on the view's message queue instead of running it
            // during the current call.
            post(ShowViewAnimation(this, 500L, 300L))
        }
    }
}

/*
 * Accepts a loading state only once loading has stopped and the manager's player reports a
 * duration above zero.
 */
package app.videoplayer

import video.player.PlayerState.Loading as LoadingState

class DurationChecker constructor(
        private val manager: VideoPlayerManager
) : Function1<LoadingState, Boolean> {
    override fun invoke(it: LoadingState): Boolean {
        // Video loaded
        return !it.isLoading && manager.player.duration > 0L
    }
}

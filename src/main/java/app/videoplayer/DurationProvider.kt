/*
 * Ignores the loading state it gets and returns the manager's player duration at call time.
 */
package app.videoplayer

import video.player.PlayerState.Loading as LoadingState

class DurationProvider constructor(
        private val manager: VideoPlayerManager
) : Function1<LoadingState, Long> {
    override fun invoke(it: LoadingState): Long = manager.player.duration
}

/*
 * Reduces a loading state to its isLoading flag, which is true while loading.
 */
package app.videoplayer

import video.player.PlayerState.Loading as LoadingState

object SourceIdMapper2 : Function1<LoadingState, Boolean> {
    override fun invoke(it: LoadingState): Boolean = it.isLoading
}

/*
 * Pulls the ExoPlayerError out of a player error state, so error streams carry the error itself.
 */
package app.videoplayer

import video.player.ExoPlayerError
import video.player.PlayerState.Error as ErrorState

object SourceIdMapper : Function1<ErrorState, ExoPlayerError> {
    override fun invoke(it: ErrorState): ExoPlayerError = it.error
}

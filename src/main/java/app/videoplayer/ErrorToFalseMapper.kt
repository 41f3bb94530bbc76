/*
 * Turns any player error into false, whatever the error holds.
 */
package app.videoplayer

import video.player.ExoPlayerError

object ErrorToFalseMapper : Function1<ExoPlayerError, Boolean> {
    override fun invoke(it: ExoPlayerError): Boolean = false
}

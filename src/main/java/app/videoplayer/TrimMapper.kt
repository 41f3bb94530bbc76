/*
 * Reduces a playing state to its isPlaying flag for the playing stream.
 */
package app.videoplayer

import video.player.PlayerState.Playing as PlayingState

object TrimMapper : Function1<PlayingState, Boolean> {
    override fun invoke(it: PlayingState): Boolean = it.isPlaying
}

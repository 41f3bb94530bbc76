package app.videoplayer

import video.player.PlayerStatus.PlayingState

object TrimMapper : Function1<PlayingState, Boolean> {
    override fun invoke(it: PlayingState): Boolean = it.isPlaying
}

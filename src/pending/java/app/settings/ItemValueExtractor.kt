package app.settings

import video.player.PlayerState

object ItemValueExtractor : Function1<PlayerState.LoadingState, Boolean> {

  override fun invoke(p1: PlayerState.LoadingState): Boolean = p1.isLoading
}

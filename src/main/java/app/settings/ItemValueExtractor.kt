/*
 * Reads the isLoading flag from a player Loading state.
 */
package app.settings

import video.player.PlayerState

object ItemValueExtractor : Function1<PlayerState.Loading, Boolean> {

  override fun invoke(p1: PlayerState.Loading): Boolean = p1.isLoading
}

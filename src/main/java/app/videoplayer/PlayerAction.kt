/*
 * A closed set of player commands; the objects carry no data, while seeking and loading carry
 * their arguments.
 */
package app.videoplayer

import app.builder.ui.InitialTrim

sealed class PlayerAction {

  data object Stop : PlayerAction()
  data object PlayPause : PlayerAction()
  data object Mute : PlayerAction()
  data object Unmute : PlayerAction()
  data object ToggleMute : PlayerAction()
  data object Pause : PlayerAction()
  data class SeekTo(val positionMs: Long) : PlayerAction()
  data class LoadVideo(val videoId: String, val url: String, val initialTrimData: InitialTrim?) : PlayerAction()
}

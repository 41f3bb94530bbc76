/*
 * Values a player reports: a loading flag, a play-when-ready flag, or a playback error.
 */
package video.player

sealed class PlayerState {
    data class Loading(val isLoading: Boolean): PlayerState()

    data class Playing(val isPlaying: Boolean): PlayerState()

    data class Error(val error: ExoPlayerError): PlayerState()
}

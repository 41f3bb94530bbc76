/*
 * Event types sent by RxExoPlayer for loading, play state and errors.
 */
package com.meldetor.classbuzz.utils

sealed class PlayerEvents {
    data class Loading(val isLoading: Boolean) : PlayerEvents()

    data class Playing(val isPlaying: Boolean) : PlayerEvents()

    data class Error(val error: ExoPlayerError) : PlayerEvents()
}

package app.playback

import app.rx.functions.PlaybackInfo

interface PlaybackListener {
    fun onStart()
    fun onStop()
    fun onQueueChanged(info: PlaybackInfo)
    fun onPlaybackEnded()
    fun onEventChanged(info: PlaybackInfo)
    fun onRelease()
}

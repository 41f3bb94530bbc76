/*
 * Declares callbacks for playback start, stop, end, release, and for queue or event changes that
 * carry PlaybackInfo.
 */
package app.playback

import app.login.UserAccessType as PlaybackInfo

interface PlaybackListener {
    fun onStart()
    fun onStop()
    fun onQueueChanged(info: PlaybackInfo)
    fun onPlaybackEnded()
    fun onEventChanged(info: PlaybackInfo)
    fun onRelease()
}

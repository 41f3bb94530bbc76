/*
 * Pairs the video to trim with whether it is too long; Java-serializable.
 */
package app.adapters

import java.io.Serializable

data class TrimVideoData(val videoToTrim: VideoToTrim, val isVideoTooLong: Boolean):
        Serializable

/*
 * A serializable value holding a video's id, dimensions and duration, with equality and hashing
 * over all four fields.
 */
package app.videoplayer

import java.io.Serializable

class VideoMeta(val videoId: String, val width: Int, val height: Int, val durationMs: Long) : Serializable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoMeta) return false

    val videoMeta = other as VideoMeta?

    if (videoId != videoMeta!!.videoId) return false

    if (durationMs != videoMeta.durationMs) return false
    if (width != videoMeta.width) return false
    return if (height != videoMeta.height) false else true

  }

  override fun hashCode(): Int {
    var result = videoId.hashCode()
    // Folds the 64-bit duration into an int by XORing its high and low halves, as Long.hashCode
    // does.
    result = 31 * result + (durationMs xor durationMs.ushr(32)).toInt()
    result = 31 * result + width
    result = 31 * result + height
    return result
  }

  override fun toString(): String {
    // Lists the duration before the dimensions, unlike the constructor's order.
    return "VideoMeta(videoId=" + videoId + ", durationMs=" + durationMs + ", width=" + width + ", height=" + height + ")"
  }
}

/*
 * Pairs a created post file with its media type, so callers can ask its playback length.
 */
package com.meldetor.classbuzz.postcreator

import com.meldetor.classbuzz.storage.PostMediaType
import app.image.MediaStoreManager

import java.io.File
import java.io.IOException
import java.io.Serializable

data class PostFile constructor(
  val file: File,
  val mediaType: PostMediaType
) : Serializable {
  @Throws(IOException::class)
  fun getDuration(mediaStoreManager: MediaStoreManager): Long {
    // Only video files are measured through the media store; every other media type reports a
    // duration of 0.
    return when (mediaType) {
      is PostMediaType.Video -> mediaStoreManager.getVideoDuration(android.net.Uri.fromFile(file))
      else -> 0
    }
  }
}

/*
 * Pairs a chosen video source with an optional saved trim.
 */
package app.videoplayer

import app.builder.background.SavedTrim
import app.post.media.BackgroundMedia.VideoSource
import arrow.core.Option

data class SelectedVideoAndTrimData(
  val video: VideoSource,
  val trim: Option<SavedTrim>)

package app.videoplayer

import app.builder.background.SavedTrim
import app.post.media.BackgroundMedia.VideoSource
import app.recording.RecordingTimer

data class SelectedVideoAndTrimData(
  val video: VideoSource,
  val trim: RecordingTimer.Result<SavedTrim>)

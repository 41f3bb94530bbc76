package com.meldetor.classbuzz.view.builder.canvas.video

import arrow.core.None
import arrow.core.Option
import arrow.core.Some

import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia
import com.meldetor.classbuzz.view.builder.canvas.SavedTrim
import com.meldetor.classbuzz.view.trimmer.TrimTimelineMapper

/**
 * Data class to combine video and trimming information
 *
 * It also exposes if the resulting info is a valid selection or if it needs the user to re-trim the
 * video
 */
data class SelectedVideoAndTrimData(
    val video: BackgroundMedia.Video,
    val trim: Option<SavedTrim>
) {
    /**
     * Returns true if [video] is too long and [trim] is not valid
     */
    fun isVideoTooLong(): Boolean =
        video.durationMs > TrimTimelineMapper.MAXIMUM_TRIM_DURATION_MS &&
            when (trim) {
                is None ->
                    // Video has not yet been trimmed and video too long = invalid selection
                    true
                is Some ->
                    // Selected trim is also too long which means invalid selection
                    trim.t.trimData.trimEndMs -
                        trim.t.trimData.trimStartMs > TrimTimelineMapper.MAXIMUM_TRIM_DURATION_MS
            }
}

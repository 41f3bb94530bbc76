/*
 * Lays the video out as a row of fixed-width sectors and converts between playback time and
 * horizontal offset. The sector duration is chosen once at construction, and the timeline width
 * follows from it.
 */
package com.meldetor.classbuzz.view.trimmer

import com.meldetor.classbuzz.extensions.mapRanges
import com.meldetor.classbuzz.extensions.millisToSeconds
import com.meldetor.classbuzz.extensions.secondsToMillis
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlin.math.min

class TrimTimelineMapper(
        private val availableDeviceWidth: Float,
        val sectorWidth: Float,
        private val videoDurationMs: Long,
        private val maximumTrimDurationMs: Long = MAXIMUM_TRIM_DURATION_MS
) {

    companion object {
        const val MAXIMUM_TRIM_DURATION_SEC = 60L
        val MAXIMUM_TRIM_DURATION_MS = TimeUnit.SECONDS.toMillis(MAXIMUM_TRIM_DURATION_SEC)
    }

    /**
     * Must be declared before sectorDurationMs, whose initializer reads it through
     * calculateSectorDuration.
     */
    private val supportedSectorDurations = (1..15).toList()

    val sectorDurationMs: Float = calculateSectorDuration().secondsToMillis().toFloat()
    val numberOfSectors = videoDurationMs / sectorDurationMs
    val timelineWidth = numberOfSectors * sectorWidth

    private val timeRange = 0f..videoDurationMs.toFloat()
    private val spaceRange = 0f..timelineWidth

    fun getOffset(videoPositionMs: Long): Float = mapRanges(videoPositionMs, timeRange, spaceRange)
    fun getTime(offset: Float): Float = mapRanges(offset, spaceRange, timeRange)

    private fun calculateSectorDuration(): Int {
        val minimalThumbnailsIntervalSec = millisToSeconds(min(maximumTrimDurationMs, videoDurationMs))
        val sectorsCount = floor(availableDeviceWidth.toDouble() / sectorWidth.toDouble())

        // Picks the shortest duration whose on-screen sectors span more than the capped video.
        // With 10 sectors and 60 s, 6 is rejected because 60 is not greater than 60, so 7 is
        // picked. If no duration fits, 15 is used.
        return supportedSectorDurations.firstOrNull { sectorDurationSec ->
            sectorsCount * sectorDurationSec > minimalThumbnailsIntervalSec
        } ?: supportedSectorDurations.last()
    }
}

/*
 * Formats durations and dates as strings, always in UTC, so a millisecond count reads as elapsed
 * time rather than local clock time. Durations of an hour or more use HH:mm:ss and shorter ones
 * mm:ss; 3,725,000 ms gives 01:02:05.
 */
package com.meldetor.classbuzz.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object TimeHelper {

    /**
     * HH is the hour of the day, so durations of 24 hours or more wrap around; 25 hours prints
     * 01:00:00.
     */
    private val trackTimeWithHoursSdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    private val trackTimeSdf = SimpleDateFormat("mm:ss", Locale.getDefault())
    private val dateSdf = SimpleDateFormat("M'/'d'/'yy", Locale.getDefault())

    fun millisecondsToTime(millis: Long): String {
        val date = Date(millis)
        val sdf = if (millis >= TimeUnit.HOURS.toMillis(1)) {
            SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        } else {
            SimpleDateFormat("mm:ss", Locale.getDefault())
        }
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(date)
    }

    fun secondsToTime(seconds: Long): String {
        return millisecondsToTime(TimeUnit.SECONDS.toMillis(seconds))
    }

    fun getTrackTime(durationSeconds: Int): String {
        val trackTimeMillis = TimeUnit.SECONDS.toMillis(durationSeconds.toLong())
        val timeZone = TimeZone.getTimeZone("UTC")
        return getDateFormatForDuration(trackTimeMillis).apply {
            setTimeZone(timeZone)
        }.format(
            Date(trackTimeMillis)
        )
    }

    /**
     * Drops the sub-second part before formatting, so 1999 ms prints 00:01.
     */
    fun getTrackTime(durationMs: Long): String = getTrackTime(TimeUnit.MILLISECONDS.toSeconds(durationMs).toInt())

    fun millisecondsToDate(millis: Long): String {
        // Sets UTC on the shared formatter on every call; 0 ms prints 1/1/70.
        dateSdf.timeZone = TimeZone.getTimeZone("UTC")
        return dateSdf.format(Date(millis))
    }

    private fun getDateFormatForDuration(durationMs: Long): SimpleDateFormat {
        // 3600000 ms = one hour
        return if (durationMs < 3600000L) {
            trackTimeSdf
        } else {
            trackTimeWithHoursSdf
        }
    }
}

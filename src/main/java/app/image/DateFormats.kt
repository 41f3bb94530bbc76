package app.image

import java.text.DateFormat
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Date and duration formatting shared by the post screens (written from its callers). */
object DateFormats {

    /** Timestamp formats of the API. */
    enum class Format(val pattern: String) {
        ZUMBA_ISO("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }

    /** Skeletons for locale-aware display dates. */
    enum class DatePattern(val pattern: String) {
        SHORT_DAY_MONTH_YEAR_SLASH("dd/MM/yyyy")
    }

    private val zumbaIsoFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern(Format.ZUMBA_ISO.pattern, Locale.US).withZone(ZoneOffset.UTC)

    /** The current time in UTC, in the API's timestamp format. */
    fun getUtcDate(): String = zumbaIsoFormatter.format(Instant.now())

    /** Epoch millis of an API timestamp. */
    fun parseDate(date: String): Long = parseDateTime(date).toEpochMilli()

    /** Parses an API timestamp (ISO-8601, UTC). */
    fun parseDateTime(date: String): Instant =
        try {
            Instant.parse(date)
        } catch (e: java.time.format.DateTimeParseException) {
            Instant.from(zumbaIsoFormatter.parse(date))
        }

    /** Epoch millis as a short local date. */
    fun formatDate(millis: Long): String =
        DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(Date(millis))

    /** A duration in millis as m:ss. */
    fun formatDuration(millis: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes)
        return String.format(Locale.US, "%d:%02d", minutes, seconds)
    }
}

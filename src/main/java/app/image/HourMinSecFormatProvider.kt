package app.image

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Provide an object that returns a formatted time as (HH:mm:ss)
 *
 */
internal object HourMinSecFormatProvider : () -> SimpleDateFormat {
    /**
     * Each call returns a new instance, so callers never share a SimpleDateFormat, which is not
     * thread-safe.
     */
    override fun invoke() = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
}

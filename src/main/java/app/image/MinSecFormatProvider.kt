package app.image

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Provide a SimpleDateFormat object that returns a formatted time as (mm:ss)
 *
 */
internal object MinSecFormatProvider : () -> SimpleDateFormat {
    /**
     * mm:ss has no hour field, so times of an hour or more show only minutes and seconds.
     */
    override fun invoke() = SimpleDateFormat("mm:ss", Locale.getDefault())
}

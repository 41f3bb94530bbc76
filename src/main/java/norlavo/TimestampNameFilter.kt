/*
 * Accepts only file names made of digits whose numeric value lies in the inclusive range minValue
 * to maxValue.
 */
package norlavo

import android.text.TextUtils
import java.io.File
import java.io.FilenameFilter

class TimestampNameFilter(private val minValue: Long, private val maxValue: Long) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean {
        return TextUtils.isDigitsOnly(name) && name.toLong() in minValue..maxValue
    }

}

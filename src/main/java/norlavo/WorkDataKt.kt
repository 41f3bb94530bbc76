/*
 * Reads a string from WorkManager Data and returns null when it is missing or empty.
 */
package norlavo

import androidx.work.Data

fun Data.getNonEmptyString(key: String): String? {
    return getString(key)?.takeIf { it.isNotEmpty() }
}

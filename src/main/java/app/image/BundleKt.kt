package app.image

import android.os.Bundle
import com.meldetor.classbuzz.utils.Logger
import java.util.Arrays

/**
 * Pairs this value with [key].
 */
public infix fun Any?.toKeyValue(key: String) : KeyValue = KeyValue(this, key)

/**
 * Puts [value] into this bundle under [key]. Lists and arrays are stored as their string form. If the value is
 * not one of the supported types, the key will be set with the `toString()` value and a warning is logged.
 *
 * @see Bundle
 */
fun Bundle.putValue(key: String, value: Any?) {
    // Order matters: `is String?` also matches null, so null is stored with putString and never
    // reaches the else branch.
    when(value) {
        // Basic types
        is Boolean -> putBoolean(key,value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is String?-> putString(key, value)

        // Collections & Arrays
        is List<*> -> putString(key, value.toString())
        is Array<*> -> putString(key, Arrays.toString(value))

        // Other
        else ->  {
            // value is non-null here, so toString is safe.
            putString(key, value.toString())
            Logger.log("KeyValue", "$value is not a valid type", null)
        }
    }
}

/*
 * Forwards events to a logger only when tracking consent allows it. It also merges hashed user
 * data into UserDataStore, keeping at most five distinct comma-joined hashes per key. After the
 * merge, the whole map is serialized to JSON and handed to a UserDataTask on the app executor.
 * Failures are reported to ExceptionReporter instead of being thrown.
 */
package app.logging

import android.os.Bundle
import context.AppContextProvider
import context.TrackingConsent
import context.UserDataTask
import crash.ExceptionReporter
import util.JsonUtils

class EventLogger(private val loggerImpl: LoggerImpl) {
    fun logEvent(event: Bundle?, e: String?) {
        // When consent is refused the event is dropped here, not deferred.
        if (TrackingConsent.isAllowed()) loggerImpl.log(event, e)
    }

    object UserDataCache {
        fun storeUserData(ud: HashMap<String, String>) {
            if (ExceptionReporter.isCrashing(UserDataStore::class.java)) return
            try {
                // The store is initialized on first use, before hashedUserData is read.
                if (!UserDataStore.initialized.get()) {
                    UserDataStore.initialize()
                }
                for ((key, value) in ud) {
                    // Values are trimmed of characters at or below space, normalized per key and
                    // hashed; only the hash is kept.
                    val hashed = JsonUtils.hash(UserDataStore.normalize(key, value.trim { it <= ' ' }))
                    if (UserDataStore.hashedUserData.containsKey(key)) {
                        val previous = UserDataStore.hashedUserData[key]
                        // A null stored value yields an empty array.
                        val previousValues = previous?.let { Regex(",").split(it).toTypedArray() } ?: arrayOf()
                        val values = mutableSetOf(*previousValues)
                        // A hash already stored for this key leaves the entry unchanged.
                        if (values.contains(hashed)) continue
                        val builder = StringBuilder()
                        if (previousValues.isEmpty()) {
                            builder.append(hashed)
                        } else if (previousValues.size < 5) {
                            // For example, stored "a,b" plus new hash c becomes "a,b,c".
                            builder.append(previous)
                            builder.append(",")
                            builder.append(hashed)
                        } else {
                            // keep at most five values per key, dropping the oldest one
                            for (i in 1 until 5) {
                                builder.append(previousValues[i])
                                builder.append(",")
                            }
                            // With stored h1,h2,h3,h4,h5 and new h6 the result is h2,h3,h4,h5,h6;
                            // any entries past the fifth are dropped too.
                            builder.append(hashed)
                            values.remove(previousValues[0])
                        }
                        UserDataStore.hashedUserData[key] = builder.toString()
                    } else {
                        UserDataStore.hashedUserData[key] = hashed
                    }
                }
                val json = JsonUtils.mapToJson(UserDataStore.hashedUserData)
                // If this check returns, the in-memory update stays but is not persisted.
                if (ExceptionReporter.isCrashing(UserDataStore)) return
                try {
                    AppContextProvider.getExecutor().execute(UserDataTask(json))
                } catch (e: Throwable) {
                    ExceptionReporter.report(UserDataStore, e)
                }
            } catch (e: Throwable) {
                // Keys merged before a failure stay updated in the map.
                ExceptionReporter.report(UserDataStore::class.java, e)
            }
        }
    }
}

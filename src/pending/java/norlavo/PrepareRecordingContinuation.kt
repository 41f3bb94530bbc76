package norlavo

import java.util.UUID
import kotlinx.coroutines.delay
import org.json.JSONObject

internal suspend fun SessionRecorder.prepareRecording(startOffsetSec: Long,
                                   endOffsetSec: Long,
                                   metadata: JSONObject,
                                   callback: (UUID, List<SessionRecorder.RecordedEvent>) -> Unit) {
        val now = System.currentTimeMillis()
        // Negative offsets count as zero. For example, offsets of 10 s and 500 ms recorder offset
        // start the window at now minus 10,500 ms.
        val start = now - (startOffsetSec.coerceAtLeast(0) * 1000 + recorderOffsetMillis)
        val end = now + endOffsetSec.coerceAtLeast(0) * 1000
        // to kick off recording for e.g. the next 5 seconds, wait => suspend for these 5 seconds
        // we pass in 0,5 => startTime: now - recorder offset, end: now + 5
        delay(endOffsetSec.coerceAtLeast(0) * 1000) // this will suspend for 5 seconds
        // Events are filtered inside this callback, after the delay, so events logged while
        // waiting fall in range. A null id skips the callback.
        fileManager.encodeAsync({ id ->
            if (id != null) {
                // compute the events for only the selected time range
                val timedEvents = events.filter { it.timestamp in start..end }
                // Errors from sessionIdFor or the callback are logged, not rethrown.
                try {
                    val sessionId = sessionIdFor(id, metadata)
                    callback(sessionId, timedEvents)
                }
                catch (err: Throwable) {
                    logger.e("Error encoding files", null, "Error encoding files: $err", err.stackTraceToString())
                }
            }
        }, start, end)
    }

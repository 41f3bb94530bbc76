/*
 * Marks the recorder as backgrounded with a timestamp, then cancels and awaits any recording job
 * before clearing it.
 */
package norlavo

internal suspend fun SessionRecorder.cancelRecordingOnBackground() {
        backgroundTime = System.currentTimeMillis()
        isForeground = false
        recordingJob?.apply {
            cancel()
            join()
        }
        recordingJob = null
    }

/*
 * Stops a recording session. It clears the recording flag and event times, cancels the recording
 * job and waits for it to end, deletes every stored frame, then calls finish with null.
 */
package norlavo

class CancelRecordingCoroutine(private val recorder: SessionRecorder) {

    suspend fun run() {
        recorder.isRecording = false
        recorder.lastEventTime = 0L
        recorder.firstEventTime = 0L
        recorder.recordingJob?.run {
            cancel()
            join()
        }
        recorder.fileManager.removeOldFiles(
            timestamp = System.currentTimeMillis(),
            maxAge = 0L // Remove all recorded frames
        )
        recorder.finish(null)
    }
}

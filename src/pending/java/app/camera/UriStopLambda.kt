package app.camera

import android.net.Uri

object UriStopLambda : (Uri) -> RecordingState {
    override fun invoke(uri: Uri): RecordingState = RecordingState.STOPPED
}

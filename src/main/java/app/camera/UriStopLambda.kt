/*
 * Ignores the given URI and always returns the STOPPED recording state.
 */
package app.camera

import android.net.Uri
import com.meldetor.classbuzz.view.builder.camera.VideoState as RecordingState

object UriStopLambda : (Uri) -> RecordingState {
    override fun invoke(uri: Uri): RecordingState = RecordingState.STOPPED
}

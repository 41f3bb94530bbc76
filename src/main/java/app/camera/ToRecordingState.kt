/*
 * Maps a Unit signal to RecordingState.RECORDING; any argument that is not Unit throws
 * ClassCastException.
 */
package app.camera

import com.meldetor.classbuzz.view.builder.camera.VideoState as RecordingState

object ToRecordingState : Function1<Any?, RecordingState> {
    
    override fun invoke(p1: Any?): RecordingState {
        p1 as Unit
        return RecordingState.RECORDING
    }
    
}

package app.camera

object ToRecordingState : Function1<Any?, RecordingState> {
    
    override fun invoke(p1: Any?): RecordingState {
        p1 as Unit
        return RecordingState.RECORDING
    }
    
}

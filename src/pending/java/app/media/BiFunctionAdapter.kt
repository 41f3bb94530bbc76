package app.media

import functional.BiFunction
import recording.RecordingTimer

class BiFunctionAdapter(private val function: (Any, Any) -> RecordingTimer.Result) : BiFunction {
    override fun apply(a: Any, b: Any) = function(a, b)
}

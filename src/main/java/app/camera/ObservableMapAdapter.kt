/*
 * Wraps one Kotlin lambda as an RxJava Function whose result is cast according to variant.
 */
package app.camera

import io.reactivex.functions.Function
import kotlin.jvm.internal.Lambda
import org.reactivestreams.Publisher
import result.Result
import com.meldetor.classbuzz.view.builder.camera.VideoState as RecordingState

class ObservableMapAdapter(lambda: Lambda<*>, val variant: Int) : 
    Function<Any?, Any?> {
    val function: (Any?) -> Any? = lambda as (Any?) -> Any?
    
    override fun apply(t: Any): Any {
        // Variant 0 expects a RecordingState, 1 a Publisher and every other value a Result; a
        // result of the wrong type throws ClassCastException.
        return when (variant) {
            0 -> function(t) as RecordingState
            1 -> function(t) as Publisher<*>
            2 -> function(t) as Result<*>
            else -> function(t) as Result<*>
        }
    }
}

/*
 * Wraps one Kotlin lambda as both an RxJava Consumer and a Function, so a single object can serve
 * as a callback or a mapper.
 */
package app.camera

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.internal.Lambda
import either.Either
import com.meldetor.classbuzz.view.builder.camera.VideoState as RecordingState

class ActionMapAdapter(lambda: Lambda<*>, val variant: Int) : 
    Consumer<Any?>, 
    Function<Any?, Any?> {
    val function: (Any?) -> Any? = lambda as (Any?) -> Any?
    
    override fun accept(t: Any?) {
        function(t)
    }
    
    override fun apply(t: Any): Any? {
        // Variant 0 casts the result to RecordingState, 2 passes it through unchanged and any
        // other value casts it to Either; a result of the wrong type throws ClassCastException.
        return when (variant) {
            0 -> function(t) as RecordingState
            2 -> function(t)
            else -> function(t) as Either<*, *>
        }
    }
}

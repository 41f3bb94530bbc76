/*
 * Wraps one Kotlin lambda as both an RxJava Consumer and a Function, and casts each mapped result
 * according to variant.
 */
package app.camera

import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.internal.Lambda
import org.reactivestreams.Publisher
import com.meldetor.classbuzz.view.builder.camera.VideoAction as CameraCommand

class LambdaAdapter(lambda: Lambda<*>, val variant: Int) : 
    Consumer<Any?>, 
    Function<Any?, Any?> {
    val function: (Any?) -> Any? = lambda as (Any?) -> Any?
    
    override fun accept(t: Any?) {
        function(t)
    }
    
    override fun apply(t: Any): Any {
        // Variant 0 expects a CameraCommand, 2 a Publisher, 3 an ObservableSource and any other
        // value a List; a result of the wrong type throws ClassCastException.
        return when (variant) {
            0 -> function(t) as CameraCommand
            2 -> function(t) as Publisher<*>
            3 -> function(t) as ObservableSource<*>
            else -> function(t) as List<*>
        }
    }
}

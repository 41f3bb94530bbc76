/*
 * Adapts one Kotlin lambda to the activity-result callback and to consumer, predicate and mapper
 * interfaces, each forwarding its argument to the same function.
 */
package app.rx.mappers

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import functions.ValueConsumer
import functions.ValueMapper
import functions.ValuePredicate
import kotlin.jvm.internal.Lambda
import either.Either
import recording.RecordingResult

class LambdaResultConsumer (lambda: Lambda<*>,val kind:Int): ActivityResultCallback<ActivityResult>, ValueConsumer<Any?>, ValuePredicate<Any>, ValueMapper<Any, Any?>{

    /**
     * Cast once at construction, so a lambda that is not a one-argument function fails here, not
     * on first call.
     */
    val function: Function1<Any?, Any?> = lambda as Function1<Any?, Any?>

    override fun onActivityResult(result: ActivityResult) { function.invoke(result) }
    override fun accept(p0: Any?) {
        when(kind){
            0 -> function.invoke(p0)
            else -> function.invoke(p0)
        }
    }
    /**
     * A lambda returning anything but a Boolean throws ClassCastException here.
     */
    override fun test(p0: Any) = function.invoke(p0) as Boolean
    override fun apply(p0: Any) = when(kind){
        3 -> function.invoke(p0) as RecordingResult
        else -> function.invoke(p0) as Either
    }
}

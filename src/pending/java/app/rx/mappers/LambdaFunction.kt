/*
 * Adapts one Kotlin lambda to both ValueConsumer and ValueMapper, with kind choosing the type that
 * the mapper casts the lambda's result to.
 */
package app.rx.mappers

import functions.ValueConsumer
import functions.ValueMapper
import kotlin.jvm.internal.Lambda
import mapping.MappedValue
import model.CameraPhase
import recording.RecordingResult

class LambdaFunction (lambda: Lambda<*>,val kind:Int): ValueConsumer<Any?>,
    ValueMapper<Any, Any?> {

    val function: Function1<Any?, Any?> = lambda as Function1<Any?, Any?>

    /**
     * Kinds 2, 3 and 4 cast to CameraPhase, MappedValue and RecordingResult, and every other kind
     * casts to Boolean, so a result of another type throws ClassCastException.
     */
    override fun apply(p0: Any) = when(kind){
        2 -> function.invoke(p0) as CameraPhase
        3 -> function.invoke(p0) as MappedValue<Any?, Any?>
        4 -> function.invoke(p0) as RecordingResult
        else -> function.invoke(p0) as Boolean
    }
    override fun accept(p0: Any?) {
        when(kind){
            0 -> function.invoke(p0)
            else -> function.invoke(p0)
        }
    }
}

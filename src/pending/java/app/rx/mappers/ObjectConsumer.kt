/*
 * Wraps an untyped target as a consumer, predicate and mapper, treating it as a one-argument
 * function everywhere except apply's default branch.
 */
package app.rx.mappers

import app.camera.CameraCommand
import functions.ValueConsumer
import functions.ValueMapper
import functions.ValuePredicate
import mapping.MappedValue
import model.ServiceRequest

class ObjectConsumer(val target: Any?,val kind:Int) :
    ValueConsumer<Any?>, ValuePredicate<Any>, ValueMapper<Any,Any?> {

    /**
     * The function's result must be a Boolean, or the cast throws.
     */
    override fun test(p0: Any) = (target as Function1<Any?, Any?>).invoke(p0) as Boolean

    override fun accept(p0: Any?) {
        when(kind){
            0 -> (target as Function1<Any?, Any?>).invoke(p0)
            else-> (target as Function1<Any?, Any?>).invoke(p0)
        }
    }

    /**
     * Kinds 3 and 5 invoke target and cast the result to CameraCommand or MappedValue; any other
     * kind returns target itself, cast to ServiceRequest, without invoking it.
     */
    override fun apply(p0: Any) = when(kind){
        3 ->(target as Function1<Any?, Any?>) .invoke(p0) as CameraCommand
        5 -> (target as Function1<Any?, Any?>).invoke(p0) as MappedValue<Any?, Any?>
        else ->(target as ServiceRequest)
    }
}

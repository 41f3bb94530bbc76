/*
 * Adapts one Kotlin lambda to the consumer, mapper and predicate interfaces, so every call
 * forwards its argument to the same function; kind only changes which type the mapper result is
 * cast to.
 */
package app.rx.mappers

import app.builder.background.BackgroundAction
import functions.ValueConsumer
import functions.ValueMapper
import functions.ValuePredicate
import kotlin.jvm.internal.Lambda
import model.CameraPhase
import either.Either
import results.ResultElse

class LambdaConsumer (lambda: Lambda<*>,val kind:Int):
    ValueConsumer<Any?>, ValueMapper<Any, Any?>, ValuePredicate<Any> {

    val function: Function1<Any?, Any?> = lambda as Function1<Any?, Any?>

    /**
     * Kinds 3 to 5 pick specific casts; any other kind, such as 0, expects the lambda to return an
     * Either.
     */
    override fun apply(p0: Any) = when(kind){
        3 -> function.invoke(p0) as CameraPhase
        4 -> function.invoke(p0) as BackgroundAction.SelectBackground
        5 -> function.invoke(p0) as ResultElse
        else -> function.invoke(p0) as Either
    }
    override fun accept(p0: Any?) {
        when(kind){
            0 -> function.invoke(p0)
            else -> function.invoke(p0)
        }
    }
    override fun test(p0: Any) = function.invoke(p0) as Boolean
}

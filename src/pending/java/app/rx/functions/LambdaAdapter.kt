/*
 * Adapts a wrapped function to RxJava's Consumer, Function and Predicate and to
 * FlagEvents.FlagEventConsumer; type picks the result cast in apply().
 */
package app.rx.functions

import app.featureflags.FlagSubscriber
import either.Either
import app.values.MappedValue
import app.video.events.FlagEvents
import app.video.stage.FlagEvent
import kotlin.jvm.internal.Lambda

class LambdaAdapter : io.reactivex.functions.Consumer<Any>,
                      io.reactivex.functions.Function<Any, Any>,
                      io.reactivex.functions.Predicate<Any>,
                      FlagEvents.FlagEventConsumer<Any> {
    /**
     * Set by the first constructor, or fixed at 6 by the second.
     */
    val type: Int
    val function: Any

    constructor(lambda: Lambda<*>, type: Int) {
        this.type = type
        this.function = lambda
    }

    /**
     * Sets type to 6, which sends apply() to its Either branch.
     */
    constructor(source: FlagEvent.Source, function: Any, time: Long) {
        this.type = 6
        this.function = function
    }

    override fun accept(value: Any) {
        (function as (Any) -> Any).invoke(value)
    }

    override fun apply(value: Any): Any {
        // Type 1 expects Boolean, type 2 MappedValue, and any other type, including 6, an Either;
        // a mismatch throws ClassCastException.
        return when (type) {
            1 -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as Boolean
            2 -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as MappedValue
            else -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as Either<*, *>
        }
    }

    override fun test(value: Any): Boolean {
        // Both branches demand a Boolean, so type 3 behaves like the rest.
        return when (type) {
            3 -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as Boolean
            else -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as Boolean
        }
    }

    override fun invoke(value: Any) {
        (value as FlagEvent).javaClass
    }

}

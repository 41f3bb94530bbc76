/*
 * Adapts one stored object to RxJava's Consumer, Function and Predicate and to J3.a_2.a_3; the
 * RxJava methods need a one-argument function, execute() an I3.c_2.
 */
package app.rx.functions

import app.featureflags.FlagSubscriber

class CallbackAdapter(val function: Any, val kind: Int) : io.reactivex.functions.Consumer<Any>,
                                                          io.reactivex.functions.Function<Any, Any>,
                                                          io.reactivex.functions.Predicate<Any>,
                                                          J3.a_2.a_3<Any> {
    override fun accept(value: Any) {
        // Each branch invokes the function the same way, so kind does not change accept().
        when (kind) {
            0 -> (function as (Any) -> Any).invoke(value)
            1 -> (function as (Any) -> Any).invoke(value)
            else -> (function as (Any) -> Any).invoke(value)
        }
    }

    override fun apply(value: Any): Any {
        return when (kind) {
            // Only kind 2 checks that the result is an Int; other kinds return it uncast.
            2 -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as Int
            else -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value)
        }
    }

    override fun test(value: Any): Boolean {
        // Both branches require a Boolean result, so kind 3 behaves like any other.
        return when (kind) {
            3 -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as Boolean
            else -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as Boolean
        }
    }

    override fun execute(): Any {
        return (function as I3.c_2).w()
    }

}

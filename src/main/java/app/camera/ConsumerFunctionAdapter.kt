/*
 * Wraps a Kotlin function so RxJava can use it either as a Consumer, which discards the result, or
 * as a Function, which returns it.
 */
package app.camera

// Hybrid adapter: wraps a Kotlin function as both Consumer and Function
class ConsumerFunctionAdapter(val function: Function1<*, *>, val kind: Int) : io.reactivex.functions.Consumer<Any>, io.reactivex.functions.Function<Any, Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> (function as Function1<Any, Any>).invoke(t)
            1 -> (function as Function1<Any, Any>).invoke(t)
            else -> (function as Function1<Any, Any>).invoke(t)
        }
    }

    override fun apply(t: Any): Any {
        return when (kind) {
            // Every kind invokes the same function, and kind 1 only changes the cast so that Unit
            // is returned.
            0, 2, 3 -> (function as Function1<Any, Any>).invoke(t)
            1 -> (function as Function1<Any, Unit>).invoke(t)
            else -> (function as Function1<Any, Any>).invoke(t)
        }
    }
}

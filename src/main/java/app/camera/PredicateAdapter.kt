/*
 * Both roles pass the value to one Kotlin function, where accept discards what it returns and
 * apply hands it on to the stream.
 */
package app.camera

// Consumer+Function adaptadores genéricos: adaptador usado como Consumer y como Function
class PredicateAdapter(val function: Function1<*, *>, val kind: Int) : io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Function<Any?, Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> (function as Function1<Any?, Any?>).invoke(value)
            1 -> (function as Function1<Any?, Any?>).invoke(value)
            else -> (function as Function1<Any?, Any?>).invoke(value)
        }
    }

    override fun apply(value: Any): Any? {
        return when (kind) {
            // Kinds 0 through 2 and any other value all invoke the function the same way, so the
            // output depends only on the function.
            0, 1 -> (function as Function1<Any?, Any?>).invoke(value)
            2 -> (function as Function1<Any?, Any?>).invoke(value)
            else -> (function as Function1<Any?, Any?>).invoke(value)
        }
    }
}

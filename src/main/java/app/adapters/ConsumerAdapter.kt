package app.adapters

import kotlin.jvm.internal.Lambda
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// kind tells apart the call sites that share this class
class ConsumerAdapter(lambda: Lambda<*>, @JvmField val kind: Int) : Function<Any?, Any?>, Consumer<Any?> {
    /**
     * Fails with ClassCastException here if the lambda does not take one argument; type arguments
     * are not checked.
     */
    @JvmField
    val function: Function1<Any?, Any?> = lambda as Function1<Any?, Any?>

    override fun accept(t: Any?) {
        function(t)
    }

    /**
     * apply passes back the lambda's result, while accept discards it.
     */
    override fun apply(t: Any): Any? = function(t)
}

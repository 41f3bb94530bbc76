/*
 * Wraps one `target` object for three call styles. `accept` casts it to a one-argument lambda and
 * calls it, identically for every `kind`. `apply` passes it with the value to `invokeFunction` and
 * casts the result to `MappedValue`. `invoke` casts the event to `z_2.c_2` and calls its `P` with
 * `target` as `b_2`.
 */
package app.dialog

import androidx.media3.common.b_2
import app.flag.FlagEventConsumer
import app.mapping.MappedValue
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import p0.z_2

class FunctionConsumer(val target: Any, val kind: Int) :
        Consumer<Any?>, Function<Any?, MappedValue>, FlagEventConsumer {
    @Throws(Exception::class)
    override fun apply(t: Any?): MappedValue =
            invokeFunction(target, "\$tmp0", t, "p0", t) as MappedValue

    @Throws(Exception::class)
    override fun invoke(t: Any?) {
        (t as z_2.c_2).P(target as b_2)
    }

    @Throws(Exception::class)
    override fun accept(t: Any?) {
        // All four branches run the same cast and call, so `kind` does not change the outcome.
        when (kind) {
            0 -> {
                val function = target as (Any?) -> Any?
                function.invoke(t)
            }
            1 -> {
                val function = target as (Any?) -> Any?
                function.invoke(t)
            }
            2 -> {
                val function = target as (Any?) -> Any?
                function.invoke(t)
            }
            else -> {
                val function = target as (Any?) -> Any?
                function.invoke(t)
            }
        }
    }
}

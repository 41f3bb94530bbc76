/*
 * Adapts one stored function to the RxJava Consumer, Predicate and Function interfaces; kind only
 * affects apply(), where it picks the type the result is cast to.
 */
package app.rx.functions

import app.builder.background.BackgroundAction
import app.featureflags.FlagSubscriber
import app.values.MappedValue

class ActionMapper(val function: Any, val kind: Int) : io.reactivex.functions.Consumer<Any>,
                                                       io.reactivex.functions.Predicate<Any>,
                                                       io.reactivex.functions.Function<Any, Any>,
                                                       androidx.media3.exoplayer.source.l_2.a_2 {
    override fun accept(value: Any) {
        (function as (Any) -> Any).invoke(value)
    }

    override fun apply(value: Any): Any {
        // Kind 2 expects a BackgroundAction.SelectPrev and every other kind a MappedValue; any
        // other result throws ClassCastException.
        return when (kind) {
            2 -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as BackgroundAction.SelectPrev
            else -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as MappedValue
        }
    }

    override fun test(value: Any): Boolean {
        // A non-Boolean result fails the cast.
        return FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as Boolean
    }
}

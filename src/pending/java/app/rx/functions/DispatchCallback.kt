/*
 * Wraps one stored object for RxJava's Consumer and Function and for q6.a_2.a_3; accept() and
 * apply() treat it as a one-argument function, while c() treats it as a
 * CrashlyticsNativeComponentDeferredProxy.
 */
package app.rx.functions

import app.featureflags.FlagSubscriber
import app.result.Outcome
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy

// Shared adapter for several callbacks; `kind` selects which result type apply() produces.
class DispatchCallback(val function: Any, val kind: Int) :
    io.reactivex.functions.Consumer<Any>,
    io.reactivex.functions.Function<Any, Any>,
    q6.a_2.a_3<Any> {
    override fun accept(value: Any) {
        // Every branch does the same call; kind has no effect here.
        when (kind) {
            0 -> (function as (Any) -> Any).invoke(value)
            1 -> (function as (Any) -> Any).invoke(value)
            else -> (function as (Any) -> Any).invoke(value)
        }
    }

    override fun apply(value: Any): Any {
        // Kinds 2, 3 and 4 require a String, Outcome and kb.B_2 result; any other kind, such as 0,
        // requires androidx.work.d_2.a_2, and a mismatch throws ClassCastException.
        return when (kind) {
            2 -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as String
            3 -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as Outcome
            4 -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as kb.B_2
            else -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as androidx.work.d_2.a_2
        }
    }

    override fun c(provider: q6.b_2<Any>) {
        CrashlyticsNativeComponentDeferredProxy.b(function as CrashlyticsNativeComponentDeferredProxy, provider)
    }

}

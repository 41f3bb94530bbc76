/*
 * Adapts a one-argument Kotlin function to RxJava's Consumer and Function. In apply, kind 1
 * expects a Boolean result and every other kind expects an arrow Option.
 */
package app.login

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class Function1Consumer(val function: Function1<Any?, Any?>, val kind: Int) : Consumer<Any?>, Function<Any?, Any?> {
    override fun accept(p0: Any?) {
        function.invoke(p0)
    }

    override fun apply(p0: Any): Any? {
        return when (kind) {
            1 -> function.invoke(p0) as Boolean
            2 -> function.invoke(p0) as arrow.core.Option<*>
            else -> function.invoke(p0) as arrow.core.Option<*>
        }
    }
}

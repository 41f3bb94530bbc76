/*
 * Wraps a one-argument Kotlin function so the same object can act as an RxJava Consumer, Function
 * or Predicate. In accept every kind just invokes the function, and in apply kind 1 additionally
 * requires a Boolean result.
 */
package app.login

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class Function1Adapter(val function: Function1<Any?, Any?>, val kind: Int) : Consumer<Any?>, Function<Any?, Any?>, Predicate<Any?> {
    override fun accept(p0: Any?) {
        when (kind) {
            0 -> function.invoke(p0)
            else -> function.invoke(p0)
        }
    }

    override fun apply(p0: Any): Any? {
        return when (kind) {
            1 -> function.invoke(p0) as Boolean
            else -> function.invoke(p0)
        }
    }

    /**
     * Throws ClassCastException if the function returns anything but a Boolean, and also if it
     * returns null.
     */
    override fun test(p0: Any): Boolean {
        return function.invoke(p0) as Boolean
    }
}

/*
 * Wraps a lambda cast to Function1 so one object serves as an Rx Consumer, Function and Predicate,
 * each forwarding its argument to the lambda.
 */
package app.adapters

import kotlin.jvm.internal.Lambda

// Обёртка Function1 для Rx-колбэков и предикатов; kind — идентификатор варианта обёртки
class Function1PredicateAdapter(lambda: Lambda<*>, val kind: Int) : io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Predicate<Any?>,
    io.reactivex.functions.Function<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    val function = lambda as Function1<Any?, Any?>

    override fun accept(t: Any?) {
        function.invoke(t)
    }

    override fun apply(t: Any): Any? = function.invoke(t)

    /**
     * The lambda must return a Boolean, or this cast throws.
     */
    override fun test(t: Any): Boolean = function.invoke(t) as Boolean
}

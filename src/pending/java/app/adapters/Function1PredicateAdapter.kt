package app.adapters

import kotlin.jvm.internal.Lambda

// Обёртка Function1 для Rx-колбэков и предикатов; kind — идентификатор варианта обёртки
class Function1PredicateAdapter(lambda: Lambda<*>, val kind: Int) : pb.g_2<Any?>, pb.q_2<Any?>,
    pb.o_2<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    val function = lambda as Function1<Any?, Any?>

    override fun accept(t: Any?) {
        function.invoke(t)
    }

    override fun apply(t: Any?): Any? = function.invoke(t)

    override fun c(t: Any?): Boolean = function.invoke(t) as Boolean
}

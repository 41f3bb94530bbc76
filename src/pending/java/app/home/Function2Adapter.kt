/*
 * Adapts a Kotlin Function2 to BiFunction, passing both arguments straight through and returning
 * its Pair.
 */
package app.home

import kotlin.jvm.functions.Function2
import functions.BiFunction

class Function2Adapter(private val function: Function2<Any, Any, Pair<*, *>>) : BiFunction<Any, Any, Pair<*, *>> {
    override fun apply(t: Any, u: Any): Pair<*, *> {
        return function.invoke(t, u)
    }
}

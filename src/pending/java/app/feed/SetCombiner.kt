/*
 * Adapts a Kotlin lambda to the BiFunction interface, forwarding each combineSets call with its id
 * set and error.
 */
package app.feed

import app.functions.BiFunction

internal class SetCombiner(private val combine: (Set<String>, Throwable) -> Set<String>) :
    BiFunction<Set<String>, Throwable, Set<String>> {
    override fun combineSets(ids: Set<String>, throwable: Throwable): Set<String> =
        combine(ids, throwable)
}

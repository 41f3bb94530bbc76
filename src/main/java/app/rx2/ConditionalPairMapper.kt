/*
 * Maps a value: with kind 0 it pairs target with the value, and with any other kind it calls
 * target as a function on the value.
 */
package app.rx2

class ConditionalPairMapper(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> Pair(target, value)
        else -> (target as (Any?) -> Any?).invoke(value)
    }
}

/*
 * Reads the second component of a Pair as a Boolean and returns its negation, so (x, true) gives
 * false.
 */
package app.rx2

class PairNegatedSecond : Function1<Any, Any> {
    override fun invoke(p: Any): Any {
        return !((p as Pair<*, *>).second as Boolean)
    }

    companion object {
        val instance: PairNegatedSecond = PairNegatedSecond()
    }
}

/*
 * Builds a Pair from the first argument and the second cast to Boolean, and a non-Boolean second
 * argument throws.
 */
package app.rx2

class PairFactory : (Any, Any) -> Any {
    override fun invoke(first: Any, second: Any): Pair<Any, Boolean> {
        return Pair(first, second as Boolean)
    }

    companion object {
        val instance: PairFactory = PairFactory()
    }
}

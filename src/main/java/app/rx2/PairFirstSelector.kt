/*
 * Returns the first component of a Pair, and non-Pair input throws on the cast.
 */
package app.rx2

class PairFirstSelector : Function1<Any, Any?> { override fun invoke(param: Any): Any? { val p = param as Pair<*, *>; return p.first }; companion object { val instance = PairFirstSelector() } }

/*
 * Ignores the first of three arguments and pairs the other two in order.
 */
package app.rx2

class PairFromTriple : Function3<Any?, Any?, Any?, Any> { override fun invoke(p1: Any?, p2: Any?, p3: Any?): Pair<Any?, Any?> = Pair(p2, p3); companion object { val instance = PairFromTriple() } }

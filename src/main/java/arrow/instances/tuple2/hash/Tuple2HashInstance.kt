/*
 * Builds a Tuple2 hash instance whose HA and HB return the given element hashers.
 */
package arrow.instances.tuple2.hash

import arrow.core.Tuple2
import arrow.instances.Tuple2HashInstance
import arrow.typeclasses.Hash

fun <A, B> Tuple2.Companion.hash(HA: Hash<A>, HB: Hash<B>): Tuple2HashInstance<A, B> = object : Tuple2HashInstance<A, B> {
    override fun HA(): Hash<A> = HA

    override fun HB(): Hash<B> = HB
}

/*
 * Each semigroup() call returns a new anonymous SequenceKSemigroupInstance for element type A.
 */
package arrow.instances.sequence.semigroup

import arrow.instances.SequenceKSemigroupInstance

object Sequence {

    fun <A> semigroup() = object : SequenceKSemigroupInstance<A> { }
}

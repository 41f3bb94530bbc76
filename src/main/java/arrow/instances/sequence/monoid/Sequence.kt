/*
 * Each monoid() call returns a new anonymous SequenceKMonoidInstance for element type A.
 */
package arrow.instances.sequence.monoid

import arrow.instances.SequenceKMonoidInstance

object Sequence {

    fun <A> monoid() = object : SequenceKMonoidInstance<A> { }
}

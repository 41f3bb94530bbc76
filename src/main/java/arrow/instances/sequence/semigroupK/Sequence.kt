/*
 * Each semigroupK() call returns a new anonymous SequenceKSemigroupKInstance object.
 */
package arrow.instances.sequence.semigroupK

import arrow.instances.SequenceKSemigroupKInstance

object Sequence {

    fun semigroupK() = object : SequenceKSemigroupKInstance { }
}

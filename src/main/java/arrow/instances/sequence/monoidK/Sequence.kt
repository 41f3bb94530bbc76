/*
 * Each monoidK() call returns a new anonymous SequenceKMonoidKInstance object.
 */
package arrow.instances.sequence.monoidK

import arrow.instances.SequenceKMonoidKInstance

object Sequence {

    fun monoidK() = object : SequenceKMonoidKInstance { }
}

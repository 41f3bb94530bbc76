/*
 * Builds a Monoid of SequenceK kinds for element type A through the monoidK instance's algebra.
 */
package arrow.instances.sequence.monoidK

import arrow.Kind
import arrow.data.ForSequenceK
import arrow.typeclasses.Monoid

fun <A> algebra(): Monoid<Kind<ForSequenceK, A>> = Sequence.monoidK().algebra<A>()

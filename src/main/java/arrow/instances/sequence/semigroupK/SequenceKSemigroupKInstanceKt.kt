/*
 * Adapts the SequenceK SemigroupK instance to plain sequences: combineK wraps both operands and
 * casts the result back, while algebra yields a Semigroup for element type A.
 */
package arrow.instances.sequence.semigroupK

import arrow.Kind
import arrow.data.ForSequenceK
import arrow.data.SequenceK
import arrow.typeclasses.Semigroup

fun <A> kotlin.sequences.Sequence<A>.combineK(arg1: kotlin.sequences.Sequence<A>): kotlin.sequences.Sequence<A> =
    Sequence.semigroupK().run { SequenceK(this@combineK).combineK(SequenceK(arg1)) as kotlin.sequences.Sequence<A> }

fun <A> algebra(): Semigroup<Kind<ForSequenceK, A>> = Sequence.semigroupK().algebra<A>()

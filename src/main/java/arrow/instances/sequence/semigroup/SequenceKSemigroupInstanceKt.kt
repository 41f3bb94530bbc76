/*
 * Lets plain Kotlin sequences use the SequenceK semigroup: each function wraps both operands in
 * SequenceK, calls the instance's operation, then casts the result back to Sequence.
 */
package arrow.instances.sequence.semigroup

import arrow.data.SequenceK

operator fun <A> kotlin.sequences.Sequence<A>.plus(arg1: kotlin.sequences.Sequence<A>): kotlin.sequences.Sequence<A> =
    Sequence.semigroup<A>().run { SequenceK(this@plus).plus(SequenceK(arg1)) as kotlin.sequences.Sequence<A> }

fun <A> kotlin.sequences.Sequence<A>.maybeCombine(arg1: kotlin.sequences.Sequence<A>): kotlin.sequences.Sequence<A> =
    Sequence.semigroup<A>().run { SequenceK(this@maybeCombine).maybeCombine(SequenceK(arg1)) as kotlin.sequences.Sequence<A> }

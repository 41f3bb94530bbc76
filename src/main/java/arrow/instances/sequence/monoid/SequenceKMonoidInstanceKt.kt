/*
 * Exposes the SequenceK monoid's combineAll for callers holding SequenceK collections, casting
 * each result to a plain Kotlin Sequence.
 */
package arrow.instances.sequence.monoid

import arrow.data.SequenceK

/**
 * Inside run, this@combineAll is needed so the call reaches the monoid's combineAll, not this
 * extension.
 */
fun <A> Collection<SequenceK<A>>.combineAll(): kotlin.sequences.Sequence<A> =
    Sequence.monoid<A>().run { this@combineAll.combineAll() as kotlin.sequences.Sequence<A> }

fun <A> combineAll(arg0: kotlin.collections.List<SequenceK<A>>): kotlin.sequences.Sequence<A> =
    Sequence.monoid<A>().combineAll(arg0) as kotlin.sequences.Sequence<A>

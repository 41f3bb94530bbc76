/*
 * Exposes the comonad operations of a Sum as plain functions that take the Comonad instances for
 * both sides explicitly. Each call builds a fresh instance from CF and CG through Sum.comonad and
 * runs that instance's own member inside run, so all behaviour comes from that instance.
 */
package arrow.instances.sum.comonad

import arrow.Kind
import arrow.data.Sum
import arrow.data.SumPartialOf
import arrow.instances.SumComonadInstance
import arrow.typeclasses.Comonad

fun <F, G, A, B> Kind<SumPartialOf<F, G>, A>.coflatMap(
  CF: Comonad<F>,
  CG: Comonad<G>,
  arg1: (Kind<SumPartialOf<F, G>, A>) -> B
): Sum<F, G, B> = Sum.comonad(CF, CG).run {
  // The labelled receiver is needed because inside run the implicit this is the instance, not the
  // Sum value.
  this@coflatMap.coflatMap(arg1)
}

fun <F, G, A> Kind<SumPartialOf<F, G>, A>.extract(
  CF: Comonad<F>,
  CG: Comonad<G>
): A = Sum.comonad(CF, CG).run {
  this@extract.extract()
}

fun <F, G, A> Kind<SumPartialOf<F, G>, A>.duplicate(
  CF: Comonad<F>,
  CG: Comonad<G>
): Sum<F, G, Sum<F, G, A>> = Sum.comonad(CF, CG).run {
  this@duplicate.duplicate() as Sum<F, G, Sum<F, G, A>>
}

/**
 * Each call creates a new anonymous instance that only hands back the CF and CG it was given.
 */
fun <F, G> Sum.Companion.comonad(CF: Comonad<F>, CG: Comonad<G>): SumComonadInstance<F, G> = object : SumComonadInstance<F, G> {
  override fun CF(): Comonad<F> = CF

  override fun CG(): Comonad<G> = CG
}

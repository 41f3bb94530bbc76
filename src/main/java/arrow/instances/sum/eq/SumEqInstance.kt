/*
 * Offers the inequality test on Sum values by wrapping the Eq instances for both sides in a fresh
 * instance on every call.
 */
package arrow.instances.sum.eq

import arrow.Kind
import arrow.data.Sum
import arrow.instances.SumEqInstance
import arrow.typeclasses.Eq

fun <F, G, A> Sum<F, G, A>.neqv(
  EQF: Eq<Kind<F, A>>,
  EQG: Eq<Kind<G, A>>,
  arg1: Sum<F, G, A>
): Boolean = Sum.eq(EQF, EQG).run {
  // this@neqv is the left operand and arg1 the right.
  this@neqv.neqv(arg1)
}

fun <F, G, A> Sum.Companion.eq(EQF: Eq<Kind<F, A>>, EQG: Eq<Kind<G, A>>): SumEqInstance<F, G, A> = object : SumEqInstance<F, G, A> {
  override fun EQF(): Eq<Kind<F, A>> = EQF

  override fun EQG(): Eq<Kind<G, A>> = EQG
}

/*
 * Gives SetK a semigroup instance; maybeCombine and plus wrap a new instance in run, so the inner
 * call reaches the instance's member rather than the helper itself.
 */
package arrow.instances.setk.semigroup

import arrow.data.SetK
import arrow.instances.SetKSemigroupInstance

fun <A> SetK.Companion.semigroup(): SetKSemigroupInstance<A> =
  object : SetKSemigroupInstance<A> {}

fun <A> SetK<A>.maybeCombine(arg1: SetK<A>): SetK<A> =
  SetK.semigroup<A>().run { this@maybeCombine.maybeCombine(arg1) }
infix fun <A> SetK<A>.plus(arg1: SetK<A>): SetK<A> =
  SetK.semigroup<A>().run { this@plus.plus(arg1) }

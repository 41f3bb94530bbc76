/*
 * Gives SetK a higher-kinded semigroup instance; algebra returns its Semigroup over Kind<ForSetK,
 * A>, and combineK joins two kinded sets through a new instance.
 */
package arrow.instances.setk.semigroupK

import arrow.Kind
import arrow.data.ForSetK
import arrow.data.SetK
import arrow.instances.SetKSemigroupKInstance
import arrow.typeclasses.Semigroup

fun SetK.Companion.semigroupK(): SetKSemigroupKInstance =
  object : SetKSemigroupKInstance {}

inline fun <reified A> algebra(): Semigroup<Kind<ForSetK, A>> =
  SetK.semigroupK().algebra<A>()

/**
 * Inside run, the call resolves to the instance's combineK rather than back to this infix helper.
 */
inline infix fun <reified A> Kind<ForSetK, A>.combineK(arg1: Kind<ForSetK, A>): SetK<A> =
  SetK.semigroupK().run { this@combineK.combineK(arg1) }

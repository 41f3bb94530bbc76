/*
 * Gives SetK a higher-kinded monoid instance; algebra builds a new instance and returns its Monoid
 * over Kind<ForSetK, A>.
 */
package arrow.instances.setk.monoidK

import arrow.Kind
import arrow.data.ForSetK
import arrow.data.SetK
import arrow.instances.SetKMonoidKInstance
import arrow.typeclasses.Monoid

fun SetK.Companion.monoidK(): SetKMonoidKInstance =
  object : SetKMonoidKInstance {}

inline fun <reified A> algebra(): Monoid<Kind<ForSetK, A>> = SetK.monoidK().algebra<A>()

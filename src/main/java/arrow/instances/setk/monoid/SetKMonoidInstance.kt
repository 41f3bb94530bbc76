/*
 * Gives SetK a monoid instance, plus two helpers that build a new instance on each call and fold a
 * list or collection of SetK values with its combineAll.
 */
package arrow.instances.setk.monoid

import arrow.data.SetK
import arrow.instances.SetKMonoidInstance

fun <A> SetK.Companion.monoid(): SetKMonoidInstance<A> =
  object : SetKMonoidInstance<A> {}

inline fun <reified A> combineAll(arg0: List<SetK<A>>): SetK<A> = SetK.monoid<A>().combineAll(arg0)

inline fun <reified A> Collection<SetK<A>>.combineAll(): SetK<A> = SetK.monoid<A>().combineAll(this.toList())

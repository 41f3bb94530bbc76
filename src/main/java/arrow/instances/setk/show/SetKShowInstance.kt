/*
 * Creates an anonymous SetKShowInstance for any element type.
 */
package arrow.instances.setk.show

import arrow.data.SetK
import arrow.instances.SetKShowInstance

fun <A> SetK.Companion.show(): SetKShowInstance<A> =
  object : SetKShowInstance<A> {}

/*
 * Wraps a Kotlin lambda as an RxJava Consumer and Function.
 */
package app.settings

import app.result.JoinStatus
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.internal.Lambda

class FunctionCallAdapter(lambda: Lambda<*>, private val kind: Int) :
  Consumer<Any?>,
  Function<Any?, Any?> {

  @Suppress("UNCHECKED_CAST")
  private val function: (Any?) -> Any? = lambda as (Any?) -> Any?

  override fun accept(t: Any?) {
    function(t)
  }

  /**
   * For kind 0 the result must be a Boolean; for any other kind it must be a JoinStatus. A null or
   * mismatched result throws.
   */
  override fun apply(t: Any?): Any = when (kind) {
    0 -> function(t) as Boolean

    else -> function(t) as JoinStatus
  }
}

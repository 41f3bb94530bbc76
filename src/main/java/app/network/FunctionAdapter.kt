/*
 * Wraps an untyped one-argument function so it can serve as an RxJava Consumer, Function or
 * Predicate. In apply, kind picks the result type: 0 ObservableSource, 1 Uri, 3 Boolean, any other
 * value Either.
 */
package app.network

import android.net.Uri
import either.Either
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class FunctionAdapter(function: Any, private val kind: Int) :
  Consumer<Any?>,
  Function<Any?, Any?>,
  Predicate<Any?> {

  /**
   * An argument that is not a one-argument function fails here at construction.
   */
  @Suppress("UNCHECKED_CAST")
  private val function: (Any?) -> Any? = function as (Any?) -> Any?

  override fun accept(t: Any?) {
    function(t)
  }

  /**
   * A result of another type throws ClassCastException.
   */
  override fun apply(t: Any): Any? = when (kind) {
    0 -> function(t) as ObservableSource<*>
    1 -> function(t) as Uri
    3 -> function(t) as Boolean
    else -> function(t) as Either<*, *>
  }

  override fun test(t: Any): Boolean = function(t) as Boolean
}

package cydatec

import io.reactivex.functions.Consumer as ValueConsumer
import io.reactivex.functions.Function as ValueFunction

/**
 * Adapts a Kotlin function to the reactive function and consumer interfaces.
 * [mode] is a call-site tag; every mode forwards to [function].
 */
class RxLambdaAdapter<T, R>(private val function: (T) -> R, val mode: Int) :
        ValueFunction<T, R>, ValueConsumer<T> {
  /**
   * RxJava Function results must be non-null, hence the cast.
   */
  override fun apply(value: T & Any): R & Any = function.invoke(value) as (R & Any)
  /**
   * The result is discarded, so the same lambda can serve as a consumer.
   */
  override fun accept(value: T) {
    function.invoke(value)
  }
}

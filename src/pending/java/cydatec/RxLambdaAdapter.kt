package cydatec

import functions.ValueConsumer
import functions.ValueFunction

/**
 * Adapts a Kotlin function to the reactive function and consumer interfaces.
 * [mode] is a call-site tag; every mode forwards to [function].
 */
class RxLambdaAdapter<T, R>(private val function: (T) -> R, val mode: Int) :
        ValueFunction<T, R>, ValueConsumer<T> {
  override fun apply(value: T): R = function.invoke(value)
  override fun accept(value: T) {
    function.invoke(value)
  }
}

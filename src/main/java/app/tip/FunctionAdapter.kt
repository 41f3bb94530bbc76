package app.tip

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to a [Consumer].
 */
class FunctionAdapter<T>(private val function: (T) -> Unit) : Consumer<T> {
  override fun accept(t: T) {
    // Any exception thrown by the function propagates out of accept unchanged.
    function(t)
  }
}

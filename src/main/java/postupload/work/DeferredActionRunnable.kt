/*
 * Wraps a Kotlin function as an RxJava Action, running it on run.
 */
package postupload.work

import io.reactivex.functions.Action

class DeferredActionRunnable(private val action: () -> Unit) :
  Action {
  override fun run() = action()
}

/*
 * Adapts a plain Kotlin function to an RxJava Action, calling it from run.
 */
package postupload.work

import io.reactivex.functions.Action

class ActionRunnable(private val action: () -> Unit) :
  Action {
  override fun run() = action()
}

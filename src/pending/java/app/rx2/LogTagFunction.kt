/*
 * Calls the HitMessage formatter on each value it receives and returns Unit.
 */
package app.rx2

import app.downloader.HitMessage

class LogTagFunction(
  val tag: String, private val formatter: HitMessage,
) : Function1<Any, Unit> {
  override fun invoke(p1: Any) {
    val message = formatter.invoke(p1)
  }
}

/*
 * Maps each interval tick to one ScrollBy's fixed pixel delta, ignoring the tick value.
 */
package app.adapters

import app.adapters.OverScrollController.OverScrollEvent

class ScrollByPixelsMapper(private val overScroll: OverScrollEvent.ScrollBy): (Long) -> Int {
  override fun invoke(it: Long) = overScroll.scrollBy
}

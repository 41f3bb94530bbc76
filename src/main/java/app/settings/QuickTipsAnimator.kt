/*
 * Chooses its action by kind and casts its owner to match.
 */
package app.settings

import arrow.core.Either
import app.rx2.ConditionalPairMapper
import com.meldetor.classbuzz.view.settings.quicktips.TipFragment

class QuickTipsAnimator(private val owner: Any, private val kind: Int) : Function1<Any?, Any?> {

  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      // The second alpha call sets the target, so the overlay fades to 0 over 500 ms.
      p1 as Boolean
      (owner as TipFragment).binding.itemTipsOverlay.animate().alpha(1f).alpha(0f)
        .setDuration(500)
        .start()
    }

    else -> (owner as Either<*, *>).map(ConditionalPairMapper(p1!!, 0))
  }
}

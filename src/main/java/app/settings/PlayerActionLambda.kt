/*
 * Runs one of two actions on its owner, chosen by kind, and returns Unit.
 */
package app.settings

import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity as BuilderViewModel
import com.meldetor.classbuzz.view.settings.quicktips.TipFragment

class PlayerActionLambda(private val owner: Any, private val kind: Int) : Function1<Any?, Any?> {

  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      // Seeks the fragment's player to position 0 of its current item; a null player throws.
      val player = (owner as TipFragment).player!!
      player.seekTo(player.currentMediaItemIndex, 0)
      Unit
    }

    else -> {
      // Any other kind pushes one Unit into the owner's maintenanceManager.unitSubject.
      p1 as Unit
      val subject = (owner as BuilderViewModel).maintenanceManager.unitSubject
      Unit.also {
        subject.onNext(Unit)
      }
    }
  }
}

package app.settings

import app.builder.background.BuilderViewModel
import com.meldetor.classbuzz.view.settings.quicktips.TipFragment

class PlayerActionLambda(private val owner: Any, private val kind: Int) : Function1<Any?, Any?> {

  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      val player = (owner as TipFragment).player!!
      player.e0(player.K(), 0, false)
      Unit
    }

    else -> {
      p1 as Unit
      val subject = (owner as BuilderViewModel).model.unitSubject
      Unit.also {
        subject.onNext(Unit)
      }
    }
  }
}

/*
 * Function object that stores each received InitialTrim as the presenter's player trim data.
 */
package app.videoplayer

import app.builder.ui.InitialTrim

class PlayerStateSetter(
  private val presenter: TrimPresenter
) : (InitialTrim) -> Unit {
  override fun invoke(it: InitialTrim) {
    presenter.player.trimData = it
  }
}

/*
 * Shows a player error in a snackbar on the fragment's activity.
 */
package app.settings

import app.image.ErrorSnackbar
import com.meldetor.classbuzz.view.settings.quicktips.TipFragment
import video.player.PlayerState

class ShowRequestLambda(private val owner: TipFragment) : Function1<PlayerState.Error, Unit> {

  override fun invoke(p1: PlayerState.Error) {
    // requireActivity throws if the fragment is not attached.
    ErrorSnackbar.show(owner.requireActivity(), p1.error)
  }
}

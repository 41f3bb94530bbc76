/*
 * Ignores its Unit input and sends a play/pause action to the trim presenter's player.
 */
package app.builder.background

import app.videoplayer.PlayerAction
import app.videoplayer.TrimPresenter

class PrimaryActionDispatch(private val viewModel: TrimPresenter): Function1<Unit,Unit> {
    override fun invoke(p1: Unit) {
        viewModel.player.dispatch(
            PlayerAction.PlayPause
        )
    }
}

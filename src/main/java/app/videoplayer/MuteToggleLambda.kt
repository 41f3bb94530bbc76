/*
 * Turns a boolean into a player action: true dispatches Unmute and false dispatches Mute.
 */
package app.videoplayer

class MuteToggleLambda(val viewModel: TrimPresenter) : (Boolean) -> Unit {

    override fun invoke(trimData: Boolean) {
        with(viewModel) {
            if (trimData) {
                player.dispatch(PlayerAction.Unmute)
            } else {
                player.dispatch(PlayerAction.Mute)
            }
        }
    }
}

package app.videoplayer

import app.recording.RecordingTimer

class StopActionLambda(val viewModel: TrimPresenter) : (RecordingTimer.Result<*>) -> Unit {

    override fun invoke(result: RecordingTimer.Result<*>) {
        with(viewModel) {
            player.dispatch(PlayerAction.Stop)
        }
    }
}

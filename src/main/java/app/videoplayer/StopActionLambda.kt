/*
 * Dispatches Stop on every call and ignores the contents of the received option.
 */
package app.videoplayer

import arrow.core.Option

class StopActionLambda(val viewModel: TrimPresenter) : (Option<*>) -> Unit {

    override fun invoke(result: Option<*>) {
        with(viewModel) {
            player.dispatch(PlayerAction.Stop)
        }
    }
}

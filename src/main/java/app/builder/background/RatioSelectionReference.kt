/*
 * Callback that forwards a chosen post ratio to the builder bridge presenter by emitting it,
 * wrapped in a BackgroundValue, on the state relay.
 */
package app.builder.background

import app.builder.background.EditorViewModel as BuilderViewModel

import app.post.media.PostRatio
import result.BackgroundValue

class RatioSelectionReference(
    private val receiver: BuilderViewModel
) : Function1<PostRatio, Unit> {
    override operator fun invoke(selectedRatio: PostRatio) {
        receiver.builderBridgePresenter.stateRelay.onNext(BackgroundValue(selectedRatio))
        return Unit
    }
}

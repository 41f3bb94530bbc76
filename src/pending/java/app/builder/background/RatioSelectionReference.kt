package app.builder.background

import app.post.media.PostRatio
import app.timer.BackgroundValue

class RatioSelectionReference(
    private val receiver: BuilderViewModel
) : Function1<PostRatio, Unit> {
    override operator fun invoke(selectedRatio: PostRatio) {
        receiver.builderBridgePresenter.stateRelay.onNext(BackgroundValue(selectedRatio))
        return Unit
    }
}

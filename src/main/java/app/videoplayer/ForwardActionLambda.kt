/*
 * Forwards each received trim data to the builder presenter's open subject through onNext.
 */
package app.videoplayer

import app.adapters.TrimVideoData

class ForwardActionLambda(val viewModel: TrimPresenter) : (TrimVideoData) -> Unit {

    override fun invoke(trimData: TrimVideoData) {
        with(viewModel) {
            builderPresenter.openSubject.onNext(trimData)
        }
    }
}

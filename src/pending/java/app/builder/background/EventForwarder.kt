/*
 * Forwards each Result it is invoked with to the background picker presenter's result subject,
 * then returns Unit.
 */
package app.builder.background

import app.builder.background.EditorViewModel as BuilderViewModel

import result.Result

class EventForwarder(
    private val presenter: BuilderViewModel
) : Function1<Result<*>, Unit> {
    override operator fun invoke(event: Result<*>) {
        presenter.backgroundPickerPresenter.resultSubject.onNext(event)
        return Unit
    }
}

/*
 * Acts as a one-argument function whose behaviour depends on kind: 0 forwards Unit to a refresh
 * subject, and anything else delegates to source and wraps the output.
 */
package app.builder.background

import app.builder.background.EditorViewModel as BuilderViewModel

import app.timer.RecordingTimer

class DispatchingLambda(
    private val source: Any,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 must be Unit here; any other value fails this cast.
                val unit = p1 as Unit
                (source as BuilderViewModel).builderBridgePresenter.refreshSubject.onNext(unit)
                return unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val original = (source as Function1<Any?, Any?>).invoke(p1)
                return RecordingTimer.ResultWrapper(original)
            }
        }
    }
}

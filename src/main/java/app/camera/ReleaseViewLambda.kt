/*
 * Kind 0 destroys the presenter's camera view, and any other kind flat-maps an Either, passing
 * only a Right value to the function.
 */
package app.camera

import arrow.core.Either
import arrow.core.flatMap

class ReleaseViewLambda(
    val presenter: Any,
    val kind: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any = when (kind) {
        0 -> {
            (presenter as CameraPresenter).cameraView.destroy()
            Unit
        }
        else -> (value as Either<Any, Any>).flatMap(presenter as Function1<Any, Either<Any, Any>>)
    }
}

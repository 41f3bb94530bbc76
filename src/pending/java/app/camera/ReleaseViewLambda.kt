package app.camera

import either.Either

class ReleaseViewLambda(
    val presenter: Any,
    val kind: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any = when (kind) {
        0 -> {
            (presenter as CameraPresenter).cameraView.j()
            Unit
        }
        else -> (value as Either<Any, Any>).flatMap(presenter as Function1<Any, Any>)
    }
}

/*
 * Takes a picture on the presenter's camera view for each Unit received.
 */
package app.camera

class TakePictureLambda(private val presenter: CameraPresenter) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        this.presenter.cameraView.takePicture()
    }
}

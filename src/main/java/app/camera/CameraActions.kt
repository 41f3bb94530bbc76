package app.camera

import io.reactivex.Observable

/** Camera screen button clicks (written from its callers: CameraButtonsProvider, CaptureController): photo, start/stop, switch to video, switch to photo, facing, flash. */
class CameraActions(
        val startRequests: Observable<Unit>,
        val flipRequests: Observable<Unit>,
        val stopSignals: Observable<Unit>,
        val startSignals: Observable<Unit>,
        val idleSignals: Observable<Unit>,
        val flipTaps: Observable<Unit>
)

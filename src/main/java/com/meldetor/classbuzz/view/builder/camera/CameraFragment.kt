/*
 * Hosts the camera screen and connects its views to two collaborators: a FragmentAction presenter
 * and a CameraPresenter that owns the camera view and its event source. In onViewCreated,
 * presenter streams set the title, progress, error snackbars, flash state, button visibility and
 * motion view entities. Media selection opens a preview in the host activity. Back clicks and
 * system back presses are sent to presenter.backPressed. Each captor event stream is routed to a
 * method on cameraUiManager. The camera view follows the lifecycle: it is opened in onResume,
 * closed in onPause and destroyed in onDestroyView.
 */
package com.meldetor.classbuzz.view.builder.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import app.view.rx.RxBaseFragment
import app.camera.CameraPresenter
import app.view.setVisibilityDefault as setVisibilityWithFallback
import app.view.setVisibilityDefault as showIf
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import com.meldetor.classbuzz.view.BackPressListener as BackPressHandler
import app.post.media.formatPoint
import com.jakewharton.rxbinding3.view.clicks
import app.image.makeErrorSnackbar
import app.viewbinding.viewBinding

class CameraFragment : RxBaseFragment(), BackPressHandler {

    class CameraEmptyMarker

    /**
     * Built from the fragment's view by CameraBindingFactory, so it can only be read while that
     * view exists.
     */
    val binding by viewBinding(CameraBindingFactory)

    /**
     * Must be assigned before onViewCreated runs, because every subscription set up there and
     * onBackPressed read it.
     */
    lateinit var presenter: FragmentAction
    /**
     * Must be assigned before the view is created and before onResume, since both use its camera
     * view.
     */
    lateinit var cameraUiManager: CameraPresenter

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? =
        inflater.inflate(
            2131558503,
            group,
            false
        )

    /**
     * Teardown runs before super.onDestroyView(), so the motion view and camera view are released
     * while the view hierarchy is still in place.
     */
    override fun onDestroyView() {
        with(binding.footerInclude.cameraMotionView) {
            releaseEntities()
        }

        cameraUiManager.run {
            cameraView.destroy()
        }

        super.onDestroyView()
    }

    /**
     * Paired with onResume, so the camera is held only while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()

        cameraUiManager.run {
            cameraView.close()
        }
    }

    override fun onResume() {
        super.onResume()

        cameraUiManager.run {
            cameraView.open()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            with(footerInclude) {

                // The motion view starts unlocked with nothing selected, and invalidate redraws
                // that reset state.
                cameraMotionView.run {
                    isLocked = false
                    selectEntity(null)
                    invalidate()
                }

                // Each footerActions emission replaces the motion view's entities.
                subscribeObservable(presenter.footerActions) { cameraMotionView.updateEntities(it) }
            }
        }

        addToDisposables(presenter.disposables)

        // A preview opens only when the host is CameraActivity, and kinds other than IMAGE or
        // VIDEO are ignored; both previews receive the presenter's postRatio.
        subscribeObservable(presenter.mediaSelected) { data ->
            when {

                activity != null && activity is CameraActivity -> {

                    when (data.type) {
                        FragmentAction.MediaKind.IMAGE ->
                            (activity as CameraActivity).presentImagePreview(
                                data.uri,
                                presenter.postRatio
                            )
                        FragmentAction.MediaKind.VIDEO ->
                            (activity as CameraActivity).presentVideoPreview(
                                data.uri,
                                presenter.postRatio
                            )
                        else -> {}
                    }
                }
            }
        }

        // Clone, change and applyTo must run in this order, because the ratio is set on a copy of
        // the layout's constraints and has no effect until it is applied back; the frame gets the
        // string formatPoint builds from postRatio.
        ConstraintSet().apply {

            binding.footerInclude.run {

                clone(layout)
                setDimensionRatio(frame.id, presenter.postRatio.formatPoint())
                applyTo(layout)
            }
        }

        with(binding) {

            // The title is hidden for an empty time string and shown otherwise.
            // setVisibilityWithFallback and showIf are both aliases of the same imported
            // setVisibilityDefault.
            subscribeObservable(presenter.timeText) { time ->
                titleView.setVisibilityWithFallback(time.isNotEmpty())
                titleView.text = time
            }

            subscribeObservable(presenter.textColor) {
                titleView.setTextColor(it)
            }

            subscribeObservable(presenter.progress) {
                toolbarInclude.baseProgress.showIf(it)
            }

            subscribeObservable(presenter.message) {

                makeErrorSnackbar(
                    builderCameraRoot,
                    it
                ).show()
            }

            // A finish request closes the whole host activity, not just this fragment.
            subscribeObservable(
                presenter.finishRequests,
                {
                    requireActivity().finish()
                }
            )

            subscribeObservable(presenter.activated) {
                builderCameraFlash.isActivated = it
            }
        }

        subscribeObservable(presenter.cameraState) {

            with(binding) {

                with(infoInclude) {

                    builderCameraStartStopVideo.run {
                        isActivated = it.isLocked
                        showIf(it.isPreviewing)
                    }
                    builderCameraTakePhoto.showIf(it.canSwitchCamera)
                    builderCameraSwitchToPhoto.showIf(it.isCameraBusy)
                    builderCameraSwitchToVideo.showIf(it.canTakePhoto)
                    builderCameraFacing.showIf(it.canRecordVideo)
                }

                builderCameraBack.showIf(it.canRecordVideo)

                builderCameraFlash.showIf(it.canRecordVideo)
            }
        }

        // Inside this block, captor, uiScheduler and every this:: reference resolve to
        // cameraUiManager.
        with(cameraUiManager) {

            // All eight captor subscriptions go into one CompositeDisposable so they can be
            // disposed together. startActions and savedUris are debounced: an event passes only
            // after 200 ms with no newer one. For example, taps at 0, 100 and 250 ms produce a
            // single takePicture call, for the last tap, at about 450 ms.
            addToDisposables(
                CompositeDisposable(
                    captor
                        .startActions
                        .debounce(200L, TimeUnit.MILLISECONDS, uiScheduler)
                        .subscribe(
                            this::takePicture
                        ),
                    captor
                        .savedUris
                        .debounce(200L, TimeUnit.MILLISECONDS, uiScheduler)
                        .subscribe(
                            this::launchMediaBoard
                        ),
                    captor
                        .stopEvents
                        .subscribe(
                            this::handleLaunchingEvent
                        ),
                    captor
                        .rebootEvents
                        .subscribe(
                            this::timerReboot
                        ),
                    captor
                        .startSignals
                        .subscribe(
                            this::raiseMediaPlayerStart
                        ),
                    captor
                        .stopSignals
                        .subscribe(
                            this::broadcastTime
                        ),
                    captor
                        .idleEvents
                        .subscribe(
                            this::startIdleTimer
                        ),
                    captor
                        .flipEnabled
                        .subscribe(
                            this::animate
                        )
                )
            )
        }

        // Clicks on the on-screen back button take the same path as a system back press.
        subscribeMaybe(
            binding.builderCameraBack
                .clicks()
        ) {
            onBackPressed()
        }
    }

    /**
     * Always reports the back press as handled; what happens next is left to whatever listens on
     * presenter.backPressed.
     */
    override fun onBackPressed() = true.also {

        presenter.backPressed.onNext(Unit)
    }

    // The two-argument forms of RxBaseFragment's subscription helpers this fragment calls.
    @JvmName("subscribeFlowable")
    private fun <T> subscribeObservable(source: Flowable<T>, func: (T) -> Unit) = source.subscribeObservable(func)

    @JvmName("subscribeObservableSource")
    private fun <T> subscribeMaybe(source: Observable<T>, func: (T) -> Unit) = source.subscribeMaybe(func)

    /**
     * Adds an external group, such as presenter.disposables, to the fragment's own disposables
     * through the base class.
     */
    @JvmName("addDisposables")
    private fun addToDisposables(disposables: CompositeDisposable) = disposables.addToDisposables()

    companion object CameraFragmentCompanion
}

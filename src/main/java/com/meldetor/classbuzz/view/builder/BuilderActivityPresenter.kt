/*
 * Turns builder events from the bridge presenters into the streams the builder activity subscribes
 * to, and forwards the activity's calls back into those bridges. Background picks, sticker edits,
 * finished trims and canvas background changes feed one replayed "modified" flag. A close request
 * reads that flag and goes either to the confirmation-popup stream or to the finish stream. Camera
 * results are typed as video or image off the UI thread and then handed to the background picker
 * as a user selection. The constructor starts that camera pipeline, and it keeps running until
 * subscriptions is disposed.
 */
package com.meldetor.classbuzz.view.builder

import android.net.Uri

import com.meldetor.classbuzz.dagger.NetworkScheduler
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.extensions.rx.takeLatestFrom
import com.meldetor.classbuzz.extensions.rx.toUnit
import com.meldetor.classbuzz.storage.CameraFileStorageManager
import app.builder.ui.EditorEvents
import app.image.MediaStoreManager
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBridgePresenter
import com.meldetor.classbuzz.view.trimmer.TrimVideoData

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class BuilderActivityPresenter @Inject constructor(
    private val backgroundPickerPresenter: BackgroundPickerBridgePresenter,
    stickersPickerPresenter: StickersPickerBridgePresenter,
    mediaStoreManager: MediaStoreManager,
    @UiScheduler uiScheduler: Scheduler,
    @NetworkScheduler networkScheduler: Scheduler,
    private val builderBridgePresenter: BuilderBridgePresenter,
    private val editorEvents: EditorEvents,
    /** The canvas's picker, which the newer camera-roll tab writes directly (older tabs reach it through the bridge). */
    canvasBackgrounds: app.backgroundpicker.BackgroundPickerPresenter
) {
    private val goBackFromStickerPickerProcessor = PublishProcessor.create<Unit>()
    private val finishActivityCalled = PublishProcessor.create<Unit>()

    // Any media pick, sticker change or finished trim marks the builder as modified
    private val isSomethingChanged = Flowable.merge<Any>(backgroundPickerPresenter.selectedMediaByUser,
        stickersPickerPresenter.stickersWereChanged,
        builderBridgePresenter.trimDone, canvasBackgrounds.backgroundsSubject)
        .map { true }
        .startWith(false).replay(1).refCount()

    /**
     * isSomethingChanged starts at false, and every upstream event maps to true, so it never goes
     * back to false. replay(1) gives each new subscriber the latest value, and refCount drops the
     * connection when none remain, so it starts again from false. Each close call is paired by
     * takeLatestFrom with that flag, giving the Boolean the two streams below filter on. share()
     * lets both of them use one upstream, so each close is checked once.
     */
    private val shouldFinishActivityWithPopup = finishActivityCalled
        .takeLatestFrom(isSomethingChanged).share()

    /**
     * A true flag, for example after a sticker change, shows the popup instead of finishing.
     */
    val showCloseConfirmationPopup: Flowable<Unit> = shouldFinishActivityWithPopup.filter {
        it
    }.toUnit()

    /**
     * A false flag means no change was seen, so the activity can finish directly.
     */
    val finishActivity: Flowable<Unit> = shouldFinishActivityWithPopup.filter {
        !it
    }.toUnit()

    /**
     * Emits the background picker's current tab, as an Int, at the moment of the back action.
     */
    val goBackFromStickerPicker: Flowable<Int> = goBackFromStickerPickerProcessor
        .takeLatestFrom(backgroundPickerPresenter.selectedTabFlowable)

    val showTrim: Flowable<TrimVideoData> = builderBridgePresenter.openTrim

    /**
     * Both cancelling and finishing a trim close it, and each reports the background picker's
     * current tab. A finished trim also marks the builder as modified through isSomethingChanged.
     */
    val hideTrim: Flowable<Int> = Flowable.merge(builderBridgePresenter.trimCancelled,
        builderBridgePresenter.trimDone)
        .takeLatestFrom(backgroundPickerPresenter.selectedTabFlowable)

    /**
     * Reports the sticker picker's own current tab, not the background picker's.
     */
    val openStickersPicker: Flowable<Int> = builderBridgePresenter
        .openStickersPicker
        .takeLatestFrom(stickersPickerPresenter.selectedTabFlowable)

    val upBtnClick = builderBridgePresenter.upButtonClicked
    /**
     * The activity pushes captured camera Uris here for the pipeline started in init.
     */
    val cameraResult = PublishProcessor.create<Uri>()
    val requestStoragePermission = backgroundPickerPresenter.requestStoragePermission
    /**
     * Holds the camera pipeline subscription made in init; disposing it stops camera results from
     * reaching the picker.
     */
    val subscriptions = CompositeDisposable()

    init {
        // Type checks and duration reads run on networkScheduler, off the UI thread; only the
        // final hand-off returns to uiScheduler.
        subscriptions.add(cameraResult.observeOn(networkScheduler)
            .map { it.toString() }
            .map {
                // Either check marks a video: the file-name check or a content type starting with
                // "video/". A null type from getType fails the == true test and counts as an
                // image.
                if (CameraFileStorageManager.isVideoFile(it) ||
                    mediaStoreManager.context.contentResolver.getType(Uri.parse(it))?.startsWith("video/") == true) {
                    // The same Uri string fills both of the first two arguments, for video and
                    // image alike.
                    BackgroundMedia.Video.Local(it, it, mediaStoreManager.getVideoDuration(Uri.parse(it)))
                } else {
                    BackgroundMedia.Image.Local(it, it)
                }
            }
            .delay(1, TimeUnit.SECONDS, networkScheduler)
            .observeOn(uiScheduler)
            .subscribe {
                // Pushing into selectedMediaByUser also feeds isSomethingChanged, so a camera
                // capture counts as a change; the camera-roll tab is then refreshed.
                backgroundPickerPresenter.selectedMediaByUser.onNext(it)
                backgroundPickerPresenter.refreshCameraRollTab.onNext(Unit)
            }
        )
    }

    fun closeBuilder() {
        // The outcome arrives on showCloseConfirmationPopup or finishActivity, depending on the
        // modified flag at this moment.
        finishActivityCalled.onNext(Unit)
    }

    fun permissionWereGranted() {
        // Reloads the camera-roll tab once storage permission is granted.
        backgroundPickerPresenter.refreshCameraRollTab.onNext(Unit)
    }

    fun setCurrentFragment(currentFragment: BuilderActiveFragment) {
        // Published on the shared bridge's currentBuilderFragment for whatever subscribes there.
        builderBridgePresenter.currentBuilderFragment.onNext(currentFragment)
    }

    fun bottomSheetExpanded(isExpanded: Boolean) {
        builderBridgePresenter.bottomSheetExpanded.onNext(isExpanded)
    }

    fun goBackFromStickerPicker() = goBackFromStickerPickerProcessor.onNext(Unit)

    /** The page now shown, as the canvas's current page (written from its callers: BuilderActivity, app.builder.ui handlers). */
    fun showPage(page: BuilderPage) = editorEvents.builderRelay.onNext(page)

    // The activity's event names (written from BuilderActivity) over this presenter's streams
    val showFragmentEvents: Flowable<Unit> get() = showCloseConfirmationPopup
    /**
     * Being getters over existing vals, these names return the same stream objects, so subscribers
     * see the same events under either name.
     */
    val hideFragmentEvents: Flowable<Int> get() = hideTrim
    val contextActionEvents: Flowable<Unit> get() = finishActivity
    val mediaPickerEvents: Flowable<Unit> get() = requestStoragePermission
}

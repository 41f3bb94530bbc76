/*
 * Turns the builder screen's inputs into view streams: view clicks, background picks, motion
 * entities and video trim go in, and toolbar data, view state, dialogs, progress, errors and
 * finished post files come out. Background picks start from the template's background, are folded
 * with select-previous clicks into a history, and the latest entry, overridden by load errors,
 * becomes the current background that drives the canvas. A done click samples the current
 * background, trim and entities into PostData, and switchMap turns that into creation stages that
 * feed the file, progress, dialog and error streams. Most streams use replay(1).refCount(), so a
 * new subscriber gets the latest value while the source stays connected only as long as someone
 * subscribes. Fields are built in declaration order and each uses earlier ones, so a stream must
 * be declared after the streams it reads.
 */
package com.meldetor.classbuzz.view.builder.canvas

import android.graphics.Bitmap
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.toOption
import com.meldetor.classbuzz.api.model.PostHistoryItem
import com.meldetor.classbuzz.dagger.ComputationScheduler
import com.meldetor.classbuzz.dagger.FragmentScope
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.dao.SimpleTemplate
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.RxExtensionsFilterInstanceClosure3
import com.meldetor.classbuzz.extensions.rx.noFastClicksPlease
import com.meldetor.classbuzz.extensions.rx.passIfFalse
import com.meldetor.classbuzz.extensions.rx.takeLatestFrom
import com.meldetor.classbuzz.extensions.rx.toUnit
import com.meldetor.classbuzz.extensions.rx.onlyDefined
import com.meldetor.classbuzz.extensions.rx.onlyEmpty
import com.meldetor.classbuzz.postcreator.PostCreateStage
import com.meldetor.classbuzz.postcreator.PostCreatorFactory
import com.meldetor.classbuzz.postcreator.PostData
import com.meldetor.classbuzz.postcreator.PostFile
import com.meldetor.classbuzz.postcreator.utils.PostBackground
import com.meldetor.classbuzz.postcreator.video.VideoConfig
import com.meldetor.classbuzz.preferences.PostHistoryPreferences
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.utils.MediaStoreManager
import com.meldetor.classbuzz.utils.toLocalModel
import com.meldetor.classbuzz.view.builder.BuilderActiveFragment
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager
import com.meldetor.classbuzz.view.builder.BuilderBridgePresenter
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter
import com.meldetor.classbuzz.view.builder.camera.CameraSnapshotsManager
import com.meldetor.classbuzz.view.builder.canvas.motionview.MotionViewPresenter
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.CanvasSize
import sticker.entity.Entity as MotionEntity
import com.meldetor.classbuzz.view.builder.canvas.video.BuilderVideoBackgroundPresenter
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Fragment scoped and built by injection. The nullable template and cameraSnapshotsManager are
 * only constructor parameters, so they are used while the fields are built and are not kept as
 * properties.
 */
@FragmentScope
class BuilderFragmentPresenter @Inject constructor(
        private val backgroundPickerPresenter: BackgroundPickerBridgePresenter,
        private val builderBridgePresenter: BuilderBridgePresenter,
        val motionViewPresenter: MotionViewPresenter,
        val videoPresenter: BuilderVideoBackgroundPresenter,
        private val uiActions: UIActions,
        private val androidProvider: AndroidProvider,
        internal val postCreatorFactory: PostCreatorFactory,
        private val mediaStoreManager: MediaStoreManager,
        private val postHistoryPreferences: PostHistoryPreferences,
        private val userPreferences: UserPreferences,
        template: SimpleTemplate?,
        cameraSnapshotsManager: CameraSnapshotsManager,
        @UiScheduler private val uiScheduler: Scheduler,
        @ComputationScheduler private val computationScheduler: Scheduler,
        internal val builderAnalyticsManager: BuilderAnalyticsManager
) {
    /**
     * None when there is no template, otherwise the template's background turned into a
     * BackgroundMedia. It seeds selectedBackground, so the canvas shows the template's background
     * before the user picks anything.
     */
    private val initialBackground: Option<BackgroundMedia> = when (val templateOption = template.toOption()) {
        is None -> None
        is Some -> Some(templateOption.t.background.toLocalModel())
    }

    // Stream used to report back from view that background image can't be loaded / displayed.
    private val loadingBgImageError: PublishProcessor<Unit> = PublishProcessor.create()

    // Stream used to force stop post creation.
    internal val forceStopPostCreation: PublishProcessor<Unit> = PublishProcessor.create()

    // Errors from loading the background image or playing the background video.
    private val loadBackgroundError: Flowable<Any> = Flowable.merge(
            loadingBgImageError,
            videoPresenter.player.error
    )

    // Background selected by the user. It can be empty if no background is selected.
    // We use startWith(initialBackground) so we can emit initial template as default.
    private val selectedBackground: Flowable<Option<BackgroundMedia>> = backgroundPickerPresenter.selectedMediaByUser
            .map(BuilderFragmentPresenterSelectedBackgroundClosure)
            .startWith(initialBackground)
            .replay(1)
            .refCount()

    // Stream that holds all the selected backgrounds so far; select previous background clicks
    // are merged in as well.
    private val allSelectedBackgrounds: Flowable<List<Option<BackgroundMedia>>> = Flowable.merge(
                    selectedBackground.map(BuilderFragmentPresenterAllSelectedBackgroundsClosure),
                    uiActions.selectPrevBackgroundClick
                            .noFastClicksPlease()
                            .map(BuilderFragmentPresenterAllSelectedBackgroundsClosure2)
            ).scan(emptyList(), BuilderFragmentPresenterAllSelectedBackgroundsClosure3)
            .replay(1)
            .refCount()

    // Currently selected background is where the most recent value of background is.
    private val currentlySelectedBackground: Flowable<Option<BackgroundMedia>> = allSelectedBackgrounds
            .map(BuilderFragmentPresenterCurrentlySelectedBackgroundClosure)
            .mergeWith(loadBackgroundError.map(BuilderFragmentPresenterCurrentlySelectedBackgroundClosure2))
            .doOnNext(BuilderFragmentPresenterCurrentlySelectedBackgroundClosure3)
            .replay(1)
            .refCount()

    /**
     * Keeps only defined backgrounds that are BackgroundMedia.Image, so videos and empty
     * backgrounds never reach this stream. Because currentlySelectedBackground replays, a late
     * subscriber gets the current image at once if the source is already connected.
     */
    private val imageSelected: Flowable<BackgroundMedia.Image> = currentlySelectedBackground
            .onlyDefined()
            .filter(RxExtensionsFilterInstanceClosure3(BackgroundMedia.Image::class.java))
            .map(BuilderFragmentPresenterSpecialInlinedFilterInstanceClosure)

    /**
     * Emits Unit for each empty background value, whether it comes from the history or from the
     * load-error branch merged into currentlySelectedBackground.
     */
    private val showEmptyCanvas: Flowable<Unit> = currentlySelectedBackground
            .onlyEmpty()
            .toUnit()

    /**
     * combineLatest emits only after every source has emitted once. bottomSheetExpanded is seeded
     * with false, and allSelectedBackgrounds emits early because of the template seed, so the
     * first toolbar appears as soon as currentBuilderFragment emits.
     */
    private val toolbarData: Flowable<ToolbarData> = Flowable.combineLatest(
                builderBridgePresenter.currentBuilderFragment,
                builderBridgePresenter.bottomSheetExpanded.startWith(false),
                allSelectedBackgrounds.map(BuilderFragmentPresenterToolbarDataClosure),
                Function3 { currentBuilderFragment: BuilderActiveFragment,
                           isBottomSheetExpanded: Boolean,
                           isSelectPrevBackgroundVisible: Boolean ->
                    createToolbarData(currentBuilderFragment, isBottomSheetExpanded, isSelectPrevBackgroundVisible)
                }
            ).replay(1)
            .refCount()

    /**
     * The startWith value gives the view a state before both the background and the active
     * fragment have emitted, and replay(1) hands the latest state to a view that subscribes again.
     */
    private val viewState: Flowable<BuilderViewState> = Flowable.combineLatest(
                currentlySelectedBackground,
                builderBridgePresenter.currentBuilderFragment,
                BuilderFragmentPresenterSpecialInlinedCombineLatestClosure2()
            )
            .startWith(BuilderViewState(false, true, true))
            .replay(1)
            .refCount()

    /**
     * Seeded with an empty list because withLatestFrom and takeLatestFrom need a value. Without
     * the seed, done and camera clicks made before any entity exists would find nothing to sample.
     */
    private val entitiesFlowable: Flowable<List<MotionEntity>> = motionViewPresenter.entityManager.entitiesFlowable
            .map(BuilderFragmentPresenterEntitiesFlowableClosure)
            .startWith(emptyList<MotionEntity>())
            .doOnNext(BuilderFragmentPresenterEntitiesFlowableClosure2)
            .replay(1)
            .refCount()

    /**
     * withLatestFrom drops a click until background, saved trim and entities have all emitted.
     * Background and entities are seeded, so only savedTrimForVideo can hold clicks back. share()
     * gives one PostData per accepted click to both the creation pipeline and the dialog stream.
     */
    private val dataToCreatePost: Flowable<PostData> = uiActions.doneButtonClick
            .noFastClicksPlease(computationScheduler, 1000)
            .withLatestFrom(currentlySelectedBackground,
                    videoPresenter.savedTrimForVideo,
                    entitiesFlowable,
                    Function4 { _: Unit, background: Option<BackgroundMedia>, trim: Option<SavedTrim>, entities: List<MotionEntity> ->
                        val finalBackground = createFinalPostBackground(background, trim)
                        // The final background holds the canvas size, plus the clipped bitmap or
                        // the video config, all read at the moment of the click.
                        PostData(finalBackground, entities)
                    }
            ).share()

    /**
     * switchMap drops the previous creation stream when a new PostData arrives. share() lets the
     * file, progress, dismiss and error streams see the same stages without starting creation
     * again for each of them. Stages are delivered on the UI scheduler.
     */
    private val postCreateStage: Flowable<PostCreateStage> = dataToCreatePost
            .switchMap(BuilderFragmentPresenterPostCreateStageClosure(this))
            .observeOn(uiScheduler)
            .share()

    /**
     * The history write runs inside map and this stream is not shared, so each subscriber that
     * gets a Created stage writes its own history entry. The write happens only while something
     * subscribes here.
     */
    private val createdPostFile: Flowable<PostFile> = postCreateStage.filter(RxExtensionsFilterInstanceClosure3(PostCreateStage.Created::class.java))
            .map(BuilderFragmentPresenterSpecialInlinedFilterInstanceClosure2)
            .map { created ->
                savePostToHistory(created.postFile)
            }

    /**
     * Every stage is mapped, and stages other than Progress become an empty message with 0f.
     * getProgressIfChanged then folds the mapped values before they are shared.
     */
    private val postProgressData: Flowable<PostProgressData> = getProgressIfChanged(postCreateStage.map { stage ->
        createPostProgressData(stage)
    }).share()

    /**
     * Fires once per accepted done click, before any creation stage arrives.
     */
    private val showPostCreationDialog: Flowable<Unit> = dataToCreatePost.toUnit()

    /**
     * Signals the dialog to close for each stage that passes the dismiss filter.
     */
    private val dismissPostCreateDialog: Flowable<Unit> = postCreateStage.filter(BuilderFragmentPresenterDismissPostCreateDialogClosure).toUnit()

    /**
     * Every stage is mapped to an Option, so subscribers get a value for each stage, not only for
     * failures.
     */
    private val postCreateError: Flowable<Option<DefaultError>> = postCreateStage.map(BuilderFragmentPresenterPostCreateErrorClosure)

    /**
     * Combines two kinds of error: load failures reported by the view, throttled on the UI
     * scheduler, and selected backgrounds that pass the given filter.
     */
    private val loadingBgImageErrorFlowable: Flowable<Option<DefaultError>> = Flowable.merge(
            loadingBgImageError
                    // Prevents repeated errors when the image fails to load several times in a row.
                    .throttleFirst(500, TimeUnit.MILLISECONDS, uiScheduler)
                    .map(BuilderFragmentPresenterLoadingBgImageErrorFlowableClosure),
            selectedBackground.filter(BuilderFragmentPresenterLoadingBgImageErrorFlowableClosure2)
                    .map(BuilderFragmentPresenterLoadingBgImageErrorFlowableClosure3)
    )

    // Errors from post creation and from background image loading.
    private val error: Flowable<Option<DefaultError>> = Flowable.merge(
            postCreateError,
            loadingBgImageErrorFlowable
    )

    /**
     * Each camera click is paired with the entity list through takeLatestFrom and mapped to a Long
     * with the snapshots manager. The empty-list seed means a click never waits for entities.
     */
    private val openCamera: Flowable<Long> = backgroundPickerPresenter.cameraClick
            .takeLatestFrom(entitiesFlowable)
            .map(BuilderFragmentPresenterOpenCameraClosure(cameraSnapshotsManager))

    /**
     * Returns the processor itself so the view can push failures into it. Each Unit feeds both
     * currentlySelectedBackground, through loadBackgroundError, and the throttled error branch.
     */
    fun getLoadingBgImageError(): PublishProcessor<Unit> = loadingBgImageError

    fun getImageSelected(): Flowable<BackgroundMedia.Image> = imageSelected

    fun getShowEmptyCanvas(): Flowable<Unit> = showEmptyCanvas

    fun getToolbarData(): Flowable<ToolbarData> = toolbarData

    fun getViewState(): Flowable<BuilderViewState> = viewState

    fun getCreatedPostFile(): Flowable<PostFile> = createdPostFile

    fun getPostProgressData(): Flowable<PostProgressData> = postProgressData

    fun getShowPostCreationDialog(): Flowable<Unit> = showPostCreationDialog

    fun getDismissPostCreateDialog(): Flowable<Unit> = dismissPostCreateDialog

    fun getError(): Flowable<Option<DefaultError>> = error

    fun getOpenCamera(): Flowable<Long> = openCamera

    /**
     * The caller owns the returned disposable and must dispose it. The third subscription keeps
     * currentlySelectedBackground connected, so its replayed value lives as long as this
     * subscription. It also reports every change back to the picker, including changes caused by
     * load errors.
     */
    fun subscribe(): CompositeDisposable {
        return CompositeDisposable(
                uiActions.upButtonClick.subscribe {
                    // Passes the up click straight to the bridge, with no throttling.
                    builderBridgePresenter.upButtonClicked.onNext(Unit)
                },
                uiActions.nextButtonClick
                        .passIfFalse(videoPresenter.isVideoTooLong())
                        .subscribe {
                            builderBridgePresenter.openStickersPicker.onNext(Unit)
                        },
                currentlySelectedBackground.subscribe { backgroundMedia: Option<BackgroundMedia> ->
                    backgroundPickerPresenter.currentlySelectedMedia.onNext(backgroundMedia)
                }
        )
    }

    /**
     * A function and an internal property share this name. The function only pushes Unit into the
     * property's processor, and it reacts only if something is subscribed at that moment.
     */
    fun forceStopPostCreation() {
        forceStopPostCreation.onNext(Unit)
    }

    /**
     * Records the file's absolute path, the current time in milliseconds, a null field, the
     * duration read through mediaStoreManager, and the user id. It returns the same file so it can
     * sit inside a map.
     */
    private fun savePostToHistory(postFile: PostFile): PostFile {
        postHistoryPreferences.addPostToHistory(PostHistoryItem(
                postFile.file.absolutePath,
                System.currentTimeMillis(),
                null,
                postFile.getDuration(mediaStoreManager),
                userPreferences.userId
        ))
        return postFile
    }

    /**
     * For background screens the second and fifth flags are opposites. For example,
     * isSelectPrevBackgroundVisible = true gives (expanded, false, backgroundTitle, false, true,
     * true, false). The sticker picker has no title, and the trim screen uses trimTitle with the
     * second flag always true.
     */
    private fun createToolbarData(
            currentBuilderFragment: BuilderActiveFragment,
            isBottomSheetExpanded: Boolean,
            isSelectPrevBackgroundVisible: Boolean
    ) = when (currentBuilderFragment) {
        is BuilderActiveFragment.BuilderBackground,
        is BuilderActiveFragment.BottomSheet.BackgroundPicker -> {
            ToolbarData(
                    isBottomSheetExpanded,
                    !isSelectPrevBackgroundVisible,
                    androidProvider.backgroundTitle,
                    false,
                    isSelectPrevBackgroundVisible,
                    true,
                    false
            )
        }
        is BuilderActiveFragment.BottomSheet.StickerPicker -> {
            ToolbarData(
                    isBottomSheetExpanded,
                    false,
                    null,
                    true,
                    false,
                    false,
                    true
            )
        }
        is BuilderActiveFragment.TrimFragment -> {
            ToolbarData(
                    isBottomSheetExpanded,
                    true,
                    androidProvider.trimTitle,
                    false,
                    false,
                    false,
                    false
            )
        }
    }

    /**
     * Reads the canvas size once per call and applies it to every case. No background gives
     * NoBackground. An image also carries the clipped bitmap taken from the provider now. A video
     * gets a VideoConfig built from the trim.
     */
    private fun createFinalPostBackground(background: Option<BackgroundMedia>, trim: Option<SavedTrim>): PostBackground {
        val canvasSize = androidProvider.canvasSize()
        val width = canvasSize.width
        val height = canvasSize.height

        return when (background) {
            is None -> {
                PostBackground.NoBackground(width, height)
            }
            is Some -> {
                when (val media = background.t) {
                    is BackgroundMedia.Image -> {
                        PostBackground.ImageBackground(
                                media,
                                androidProvider.getClippedBackgroundImage(),
                                width,
                                height
                        )
                    }
                    is BackgroundMedia.Video -> {
                        val videoConfig = createVideoConfig(trim)

                        PostBackground.VideoBackground(
                                media,
                                width,
                                height,
                                videoConfig
                        )
                    }
                }
            }
        }
    }

    /**
     * The progress value is multiplied by 100 before it becomes a float, so a fraction of 0.25
     * gives 25f. Any stage that is not Progress gives an empty message and 0f.
     */
    private fun createPostProgressData(postCreateStage: PostCreateStage): PostProgressData {
        return if (postCreateStage is PostCreateStage.Progress) {
            PostProgressData(
                    androidProvider.progressMessage(postCreateStage),
                    postCreateStage.progress.times(100).toFloat()
            )
        } else {
            PostProgressData("", 0f)
        }
    }

    /**
     * The output size is fixed at 720 by 720. The video center comes from the provider at call
     * time, and hasSound is the opposite of the player's muted state at the moment of the done
     * click.
     */
    private fun createVideoConfig(trim: Option<SavedTrim>): VideoConfig {
        val videoCenterX = androidProvider.videoCenterX()
        val videoCenterY = androidProvider.videoCenterY()

        val sTrim: SavedTrim? = when (trim) {
            is None -> {
                null
            }
            is Some -> trim.t
        }

        // With no saved trim, or no trimData in it, both the start and the end fall back to 0L.
        val trimStart = sTrim?.trimData?.trimStartMs ?: 0L
        val trimEnd = sTrim?.trimData?.trimEndMs ?: 0L
        val hasSound = videoPresenter.player.isMuted.not()

        return VideoConfig(
                720,
                720,
                videoCenterX,
                videoCenterY,
                trimStart,
                trimEnd,
                hasSound
        )
    }

    // Passes on progress data only when it changed.
    private fun getProgressIfChanged(progressData: Flowable<PostProgressData>): Flowable<PostProgressData> = progressData
            .scan(BuilderFragmentPresenterGetProgressIfChangedClosure)


    /**
     * Holds the view's click streams. Up and next are consumed in subscribe, done starts post
     * creation, and select-previous is folded into the background history.
     */
    data class UIActions(
            val upButtonClick: Flowable<Unit>,
            val nextButtonClick: Flowable<Unit>,
            val doneButtonClick: Flowable<Unit>,
            val selectPrevBackgroundClick: Flowable<Unit>
    )

    /**
     * Titles are fixed at construction. The function fields are called only when a done click or a
     * stage is handled, so they read the view as it is at that moment.
     */
    class AndroidProvider(
            val backgroundTitle: String,
            val trimTitle: String,
            val canvasSize: () -> CanvasSize,
            val getClippedBackgroundImage: () -> Bitmap,
            val videoCenterX: () -> Float,
            val videoCenterY: () -> Float,
            val progressMessage: (PostCreateStage.Progress) -> String
    )

}

/*
 * Turns the background editor's inputs (picked backgrounds, "previous background" clicks, the
 * selected ratio, stickers, the video trim and the done and save-as-new choices) into the
 * Flowables the fragment binds. Picked backgrounds build a history, and the history's current
 * entry is paired with the ratio to make backgroundMedia, which drives the toolbar, the button
 * state and the image UI config. A save request takes a snapshot of the background, trim, stickers
 * and ratio as PostData. That PostData goes through the creation pipeline and a renderer picked
 * for its content, and a Created stage starts an upload. Every stream is built once in init, and
 * most are shared, so all subscribers use one upstream subscription.
 */
package app.builder.background

import android.graphics.Bitmap

import com.meldetor.classbuzz.postcreator.upload.PostDataUploadScheduler
import com.meldetor.classbuzz.postcreator.upload.UploadRequest
import app.background.Background2 as PostBackground
import com.meldetor.classbuzz.preferences.PostHistoryPreferences
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.view.builder.BuilderPage

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.functions.Function5
import io.reactivex.processors.PublishProcessor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Flowables

import java.util.concurrent.TimeUnit

import app.analytics2.OriginScreen
import app.backgroundpicker.BackgroundPickerPresenter
import app.builder.ui.ListState
import app.builder.ui.EditorEvents
import app.camera.SubscriptionRegistry
import app.sticker.entity.StickerBarPresenter
import app.template.TemplatePresenter
import app.videoplayer.TrimPresenter
import app.post.media.BuilderBackgroundMedia as BackgroundMedia
import app.post.media.PostRatio
import app.post.media.BackgroundMedia as MediaSource
import app.post.media.Placement
import app.post.media.PostFile
import app.post.media.PostFile as PostUploadStatus
import app.post.render.PostCreationState
import app.post.render.PostRendererFactory
import app.post.render.PostCreationStateSource as PostRenderer
import app.post.render.PostData
import app.post.render.PostSize
import app.post.video.EntityFrameRenderer
import app.video.stage.containsSticker
import app.post.video.VideoPostRenderer
import app.background.VideoBackgroundParams as VideoSettings
import video.VideoRenderer as VideoFrameComposer
import app.post.image.StaticPostRenderer
import app.image.MediaStoreManager
import app.builder.background.OffsetSliderStream as CanvasScalePresenter
import app.builder.background.LatestValueMerger as ProgressAccumulator
import saveasnew.SaveAsNewBridgePresenter
import app.canvas.CanvasSize
import errors.AppError
import result.BackgroundValue
import arrow.core.None
import arrow.core.Option as Optional
import arrow.core.Some
import arrow.core.toOption as toOptional
import app.rx2.flatMapRights as successes
import app.rx2.FunctionAdapter
import app.builder.background.PostCreatedTracker as RenderStageMapper
import app.rx2.PredicateAdapter
import app.rx2.distinctOptional
import app.rx2.flatMapLefts as failures
import com.meldetor.classbuzz.extensions.rx.onlyDefined as filterSome
import app.rx2.mapResult as mapOptional
import app.rx2.toUnit as mapToUnit
import com.meldetor.classbuzz.extensions.rx.noFastClicksPlease as throttleClicks
import app.rx2.withLatestFrom
import com.meldetor.classbuzz.extensions.rx.mapToOption as wrapOptional
import sticker.entity.Entity

/** optional.Some's value is arrow's Some.t (MAPPING: optional.Optional -> arrow.core.Option). */
private val <T> Some<T>.value: T get() = t

/**
 * Every constructor dependency is read during init, so each of their Flowables must exist when the
 * view model is built.
 */
class EditorViewModel internal constructor(
    val builderBridgePresenter: EditorEvents,
    val backgroundPickerPresenter: BackgroundPickerPresenter,
    val motionViewPresenter: StickerBarPresenter,
    val videoPresenter: TrimPresenter,
    val uiActions: UIActions,
    val androidProvider: AndroidProvider,
    val postCreatorFactory: PostRendererFactory,
    val mediaStoreManager: MediaStoreManager,
    val postHistoryPreferences: PostHistoryPreferences,
    val userPreferences: UserPreferences,
    val builderAnalyticsManager: ListState,
    cameraSnapshotsManager: SubscriptionRegistry,
    uiScheduler: Scheduler,
    canvasScalePresenter: CanvasScalePresenter,
    val postInteractor: TemplatePresenter,
    postDataUploadScheduler: PostDataUploadScheduler,
    val saveAsNewBridgePresenter: SaveAsNewBridgePresenter,
    val originScreen: OriginScreen,
    /** The builder activity's bridge (its up and next navigation, as the old BuilderFragmentPresenter signalled it). */
    val activityBridge: com.meldetor.classbuzz.view.builder.BuilderBridgePresenter

    ) {

    /**
     * Emitting here ends only the render that is running, through takeUntil in stages; the next
     * created PostData starts a new render.
     */
    val cancelPostCreation: PublishProcessor<Unit>
    /**
     * Any emission clears the selected background and is turned into a NoSourceError in errors.
     */
    val backgroundError: PublishProcessor<Unit>
    val ratio: Flowable<PostRatio>
    val draftPosts: Flowable<PostRatio>
    val entitiesFlow: Flowable<List<PostRatio>>
    val canvasScale: Flowable<Float>
    /**
     * None while there is no background, otherwise the source paired with the current ratio; a
     * change to either input emits again.
     */
    val backgroundMedia: Flowable<Optional<BackgroundMedia>>
    val backgroundUiConfig: Flowable<BackgroundUiConfig>
    val hasBackgroundChanged: Flowable<Unit>
    val toolbarData: Flowable<ToolbarData>
    val buttonState: Flowable<BuilderViewState>
    /**
     * Holds only the successful uploads; upload failures arrive on errors.
     */
    val uploadResult: Flowable<PostUploadStatus>
    val progressState: Flowable<PostProgressData>
    val postCreationStarted: Flowable<Unit>
    val postCreated: Flowable<Unit>
    val doneButtonClick: Flowable<Unit>
    /**
     * Some carries an error to show; None is emitted for an empty picked background and for every
     * render stage that is not an error.
     */
    val errors: Flowable<Optional<AppError>>
    val canPost: Flowable<Boolean>
    /**
     * One value per picker click, built from that click, the latest stickers and the ratio.
     */
    val postCreatedSignal: Flowable<Pair<Long, PostRatio>>

    // The streams BuilderBackgroundFragment reads, under the names it uses (derived from the streams below).
    val builderState: Flowable<BuilderViewState> get() = buttonState
    val errorFlow: Flowable<Optional<AppError>> get() = errors
    val scale: Flowable<Float> get() = canvasScale
    val aspectRatio: Flowable<PostRatio> get() = ratio
    val ratioSelection: Flowable<PostRatio> get() = ratio
    val availableRatios: Flowable<List<PostRatio>> get() = entitiesFlow
    val progressDialog: Flowable<Unit> get() = postCreationStarted
    val dismissProgress: Flowable<Unit> get() = postCreated
    val saveAsNewDialog: Flowable<Unit> get() = doneButtonClick
    val cameraLaunch: Flowable<Pair<Long, PostRatio>> get() = postCreatedSignal
    /**
     * Emits for every None of backgroundMedia, so a reset caused by a picker or player error also
     * counts as a clear.
     */
    val backgroundCleared: Flowable<Unit> get() = backgroundMedia.filter { it is None }.map { Unit }
    val builderBg: Flowable<BackgroundUiConfig> get() = backgroundUiConfig
    val postFile: Flowable<PostUploadStatus> get() = uploadResult
    /**
     * Visible exactly while posting is not allowed.
     */
    val progressVisible: Flowable<Boolean> get() = canPost.map { !it }

    /** The ratio the user picked (as RatioSelectionReference: onto the builder's state relay). */
    fun setSelectedRatio(selectedRatio: PostRatio) = RatioSelectionReference(this).invoke(selectedRatio)

    /** What the fragment binds for the view model's lifetime (as the old BuilderFragmentPresenter.subscribe): the up and next buttons onto the activity's bridge. */
    fun subscribe(): Disposable = CompositeDisposable(
        uiActions.upButtonClick.subscribe { activityBridge.upButtonClicked.onNext(Unit) },
        uiActions.nextButtonClick.subscribe { activityBridge.openStickersPicker.onNext(Unit) }
    )

    /** A video that played to its end is paused, so its play button shows again (a click plays it from the start). */
    fun onPlaybackEnded() = videoPresenter.player.pause()

    /**
     * Each val declared above is assigned here exactly once, and a stream must be assigned before
     * a later line reads it (ratio before backgroundMedia, backgroundMedia before
     * postDataRequests).
     */
    init {
        cancelPostCreation = PublishProcessor.create()
        backgroundError = PublishProcessor.create()
        // Errors from the picker and from the video player both reset the selection to no
        // background.
        val backgroundResets = Flowable.merge(backgroundError, videoPresenter.player.errorFlow)
        ratio = builderBridgePresenter.stateObservable
        draftPosts = postInteractor.draftPosts()
        entitiesFlow = postInteractor.entitiesFlow()
        canvasScale = canvasScalePresenter.offsetFlow

        // A value that is not a BackgroundValue, or has no media, becomes None; the initial
        // background is emitted first, so the history starts with it.
        val pickedBackgrounds = backgroundPickerPresenter.backgroundsSubject
            .map<Optional<MediaSource>> { (it as? BackgroundValue)?.value?.backgroundMedia.toOptional() }
            .startWith(postInteractor.initialBackground().toFlowable())
            .publish()
            .refCount()

        // Picked backgrounds are pushed onto the history, "previous background" clicks drop the latest one.
        val backgroundHistory = Flowable.merge(
            pickedBackgrounds.map<Optional<Optional<MediaSource>>> { Some(it) },
            uiActions.selectPrevBackgroundClick.throttleClicks().map<Optional<Optional<MediaSource>>> { None }
        )
            .scan(emptyList<Optional<MediaSource>>()) { history, change ->
                if (change is Some) history + change.value else history.dropLast(1)
            }
            .publish()
            .refCount()

        // Trace of the history scan: [] then initial A gives [A], picking B gives [A, B], a
        // previous click gives [A], and a previous click on an empty history leaves []. A reset
        // emits None here without touching the history, so the next pick or previous click
        // recomputes from the full list.
        val selectedBackground = backgroundHistory
            .map(CurrentBackground)
            .mergeWith(backgroundResets.map<Optional<MediaSource>> { None })
            .doOnNext(OnBackgroundSelected)
        // Emits nothing until both the background and the ratio have emitted at least once.
        backgroundMedia = Flowable.combineLatest(selectedBackground, ratio,
            BiFunction { background: Optional<MediaSource>, postRatio: PostRatio ->
                if (background is Some) Some(BackgroundMedia(background.value, postRatio)) else None
            })
            .publish()
            .refCount()

        // Only image sources produce a config, and repeats are dropped by distinctOptional; the
        // URL and placement are looked up for the current ratio and the canvas size is read at
        // each emission.
        backgroundUiConfig = backgroundMedia.distinctOptional()
            .filter { it is Some }
            .filter { (it as Some).value.backgroundMedia is MediaSource.ImageSource }.map { media -> (media as Some).value.let { BackgroundUiConfig(it.backgroundMedia.urlFor(it.ratio), androidProvider.canvasSize().let { size -> PostSize(size.width, size.height) }, it.backgroundMedia.placements[it.ratio]) } }

        // Fires for a ratio change too, since backgroundMedia re-emits whenever the ratio changes.
        hasBackgroundChanged = backgroundMedia.filterSome().mapToUnit()

        // Starts with false so the toolbar can emit before the first busy flag arrives.
        val isBusy = builderBridgePresenter.flagSubject.startWith(false)
        // True from two entries up, so the button can only drop the history down to one entry:
        // with [A, B] it shows, and after the click ([A]) it hides.
        val canSelectPrevious = backgroundHistory.map { history -> history.size > 1 }
        val currentPage = builderBridgePresenter.builderRelay
        // The when covers every BuilderPage case and is used as a value. The background pages show
        // the background title and the previous-button state, the sticker sheet shows no title,
        // and the trim page shows the trim title with the second flag set.
        toolbarData = Flowables.combineLatest(currentPage, isBusy, canSelectPrevious) { page, busy, hasPrevious ->
            when (page) {
                is BuilderPage.BuilderBackgroundPage, is BuilderPage.BottomSheetPage.BackgroundPickerSheet ->
                    ToolbarData(busy, false, androidProvider.backgroundTitle, false, true, hasPrevious, true, false)
                is BuilderPage.BottomSheetPage.StickerPickerSheet ->
                    ToolbarData(busy, false, null, true, false, false, false, true)
                is BuilderPage.TrimFragmentPage ->
                    ToolbarData(busy, true, androidProvider.trimTitle, false, false, false, false, false)
            }
        }
            .publish()
            .refCount()

        // The initial state lets the view render before both backgroundMedia and the current page
        // have emitted.
        buttonState = Flowable.combineLatest(backgroundMedia, currentPage, PostStateCombiner())
            .startWith(BuilderViewState(false, true, true))
            .publish()
            .refCount()

        // Starts with an empty list because withLatestFrom drops source items until every other
        // stream has emitted; without it, saving or picking before any sticker change would be
        // ignored.
        val entities = motionViewPresenter.entities
            .map { state -> state.entities.toList() }
            .startWith(emptyList<Entity>())
            .doOnNext { }
            .publish()
            .refCount()

        // A done click counts as a save here only when posting is not allowed (false). When
        // posting is allowed, the click goes through doneButtonClick to the save-as-new dialog,
        // whose choice arrives here instead.
        val saveRequests = Flowable.merge(
            uiActions.doneButtonClick
                .filter { !postInteractor.canPost() }
                .map { false },
            saveAsNewBridgePresenter.choices.toFlowable(BackpressureStrategy.LATEST)
        )
        // Repeats within 1000 ms are dropped, and a request is also dropped if backgroundMedia or
        // ratio has not yet emitted. The Boolean is ignored in this step; saveTargets reads it.
        val postDataRequests = saveRequests.throttleClicks(uiScheduler, 1000L)
            // the trim's first value (none) is shared before this subscribes: it starts with it
            .withLatestFrom(backgroundMedia, videoPresenter.trimOptions.startWith(None), entities, ratio,
                Function5 { _: Boolean, backgroundMedia: Optional<BackgroundMedia>, trim: Optional<SavedTrim>,
                            entities: List<Entity>, postRatio: PostRatio ->
                    val background: PostBackground = when (backgroundMedia) {
                        is None -> PostBackground.NoBackground
                        is Some -> {
                            val media = backgroundMedia.value
                            val source = media.backgroundMedia
                            val mediaRatio = media.ratio
                            when (source) {
                                is MediaSource.VideoSource -> {
                                    // Video output sizes keep the ratio exactly: 768/960 = 0.8 for
                                    // 4:5 and 720/1280 = 0.5625 for 9:16.
                                    val size = when (mediaRatio) {
                                        PostRatio.RATIO_1_1 -> PostSize(720, 720)
                                        PostRatio.RATIO_4_5 -> PostSize(768, 960)
                                        PostRatio.RATIO_9_16 -> PostSize(720, 1280)
                                    }
                                    // With no trim, both start and end are 0; otherwise they come
                                    // from the trim's data.
                                    val trimStart = when (trim) {
                                        is None -> 0L
                                        is Some -> trim.value.trimData.start
                                    }
                                    val trimEnd = when (trim) {
                                        is None -> 0L
                                        is Some -> trim.value.trimData.end
                                    }
                                    // Audio is kept for any player volume that is not at or below
                                    // zero, read when the save happens.
                                    val hasAudio = !(videoPresenter.player.player.volume <= 0f)
                                    val settings = VideoSettings(size.width, size.height, trimStart, trimEnd, hasAudio)
                                    PostBackground.VideoBackground(source, source.urlFor(mediaRatio), settings)
                                }
                                is MediaSource.ImageSource -> {
                                    // Whether the background is animated, and its placement, are
                                    // read from androidProvider at save time rather than from the
                                    // media stream.
                                    val isAnimated = androidProvider.isBackgroundAnimated()
                                    val getPlacement = androidProvider.getBackgroundPlacement
                                    if (isAnimated) {
                                        PostBackground.AnimatedBackground(source, getPlacement(), 0L)
                                    } else {
                                        // Still images are clipped larger than video frames:
                                        // 1024/1280 = 0.8 and 900/1600 = 0.5625 keep the same
                                        // ratios.
                                        val size = when (mediaRatio) {
                                            PostRatio.RATIO_1_1 -> PostSize(1280, 1280)
                                            PostRatio.RATIO_4_5 -> PostSize(1024, 1280)
                                            PostRatio.RATIO_9_16 -> PostSize(900, 1600)
                                        }
                                        PostBackground.ImageBackground(source, getPlacement(),
                                            androidProvider.getClippedBackgroundImage(size))
                                    }
                                }
                            }
                        }
                    }
                    // The ratio comes from the ratio stream, while the background was built from
                    // the media's own ratio.
                    PostData(postRatio, background, entities)
                })
            .share()

        // switchMap drops the result of an earlier request when a new one arrives. The outcome is
        // split into successes and failures, so share keeps both on one pipeline run.
        val postCreations = postDataRequests
            .switchMap(PostCreationPipeline(this))
            .observeOn(uiScheduler)
            .share()
        val createdPostData = postCreations.successes()

        // A newly created PostData replaces the render in progress, because switchMap unsubscribes
        // the previous renderer's stream.
        val stages = createdPostData
            .switchMap { postData: PostData ->
                val factory = postCreatorFactory
                // The same sizes as the video background settings, so frames and stickers are
                // drawn at the video's size.
                val size = when (postData.postRatio) {
                    PostRatio.RATIO_1_1 -> PostSize(720, 720)
                    PostRatio.RATIO_4_5 -> PostSize(768, 960)
                    PostRatio.RATIO_9_16 -> PostSize(720, 1280)
                }
                val background = postData.background
                val isVideo = background is PostBackground.VideoBackground
                val entityDrawer = factory.entityDrawer
                val postEntities = postData.stickers
                // Video backgrounds and animated content need a frame-by-frame renderer, the rest is rendered once.
                val renderer: PostRenderer = if (isVideo) {
                    val frameRenderer = EntityFrameRenderer(size, postEntities, entityDrawer)
                    val videoBackground = background as PostBackground.VideoBackground
                    val encoder = factory.videoEncoderProvider.get()
                    val composer = VideoFrameComposer(frameRenderer, videoBackground.videoConfig, factory.context)
                    VideoPostRenderer(videoBackground, factory.scheduler, factory.fileStorage, encoder, composer)
                } else if (background !is PostBackground.ImageBackground && background !is PostBackground.NoBackground
                    || postEntities.containsSticker()) {
                    // This branch is reached by an animated background, or by an image or no
                    // background that carries a sticker. Traced: an animated background renders
                    // for its own duration, while an image with a sticker renders with 0L.
                    if (background is PostBackground.AnimatedBackground) {
                        factory.createRenderer(size, postData, background.durationMs)
                    } else {
                        // Throwing inside switchMap's function delivers the exception as an error
                        // on stages.
                        if (isVideo || !postEntities.containsSticker()) {
                            throw IllegalStateException("Unknown post type: $postData")
                        }
                        factory.createRenderer(size, postData, 0L)
                    }
                } else {
                    // Reached only by an image or no background without a sticker, which is
                    // rendered once.
                    StaticPostRenderer(postData, factory.fileStorage, factory.scheduler, entityDrawer)
                }
                // takeUntil ends only this inner stream; stages stays subscribed for the next
                // PostData.
                renderer.observe()
                    .doOnNext(OnRenderStage)
                    .map(RenderStageMapper(this, postData))
                    .takeUntil(cancelPostCreation)
            }
            .observeOn(uiScheduler)
            .share()

        // Only the final stage carries the file that gets uploaded.
        val createdPosts = stages
            .ofType(PostCreationState.Created::class.java)
            .map { done -> done.postFile }
            .share()

        // Trace: a "save as new" choice of true gives None (a new post). A false choice while
        // posting is allowed gives the edited post's id. A false choice while posting is not
        // allowed gives None.
        val saveTargets = saveRequests.map { saveAsNew: Boolean ->
            if (!saveAsNew && postInteractor.canPost()) postInteractor.editedPostId().toOptional() else None
        }
        // Each created file is paired with the latest save target, request data and ratio list.
        // switchMapSingle cancels an upload still running when a newer file arrives.
        val uploads = createdPosts
            .withLatestFrom(saveTargets, postDataRequests, entitiesFlow,
                Function4 { postFile, existingPostId, postData, ratios ->
                    UploadRequest(postFile, existingPostId, postData, ratios)
                })
            .switchMapSingle(PostUploadPipeline(postDataUploadScheduler, this))
            .observeOn(uiScheduler)
            .share()
        uploadResult = uploads.successes()

        // Progress is scaled to percent (0.42 becomes 42), and any other stage becomes an empty
        // message with 0. scan without a seed passes the first value through and folds each later
        // one with the accumulated value.
        progressState = stages
            .map { stage: PostCreationState ->
                val pair = if (stage is PostCreationState.Progress) {
                    Pair(androidProvider.progressMessage(stage), stage.progress * 100)
                } else {
                    Pair("", 0f)
                }
                PostProgressData(pair.first, pair.second)
            }
            .scan(ProgressAccumulator())
            .share()

        // Emits once a PostData has been created, before any render stage, which is when the
        // progress dialog opens.
        postCreationStarted = createdPostData.mapToUnit()
        // Ends the progress dialog only on success; error stages go to errors instead.
        postCreated = stages.filter { it is PostCreationState.Created }.mapToUnit()
        // Every stage emits something here, so an error is followed by None on the next non-error
        // stage.
        val stageErrors = stages.map<Optional<AppError>> { stage ->
            if (stage is PostCreationState.Error) Some(stage.error) else None
        }

        // Shares its click with saveRequests, which takes the opposite canPost() case, so a single
        // click goes to exactly one of the two.
        doneButtonClick = uiActions.doneButtonClick.throttleClicks(uiScheduler, 1000L)
            .filter { postInteractor.canPost() }
            .share()

        // A picker error becomes Some(NoSourceError), while an empty picked background emits None.
        val backgroundErrors = Flowable.merge(
            backgroundError.throttleFirst(500L, TimeUnit.MICROSECONDS, uiScheduler)
                .map<Optional<AppError>> { Some(NoSourceError) },
            pickedBackgrounds.filter { it is None }.map<Optional<AppError>> { None }
        )
        // Stage errors, creation failures and upload failures are merged, and the error in each is
        // mapped to PostCreationError.
        val postErrors = Flowable.merge(
            stageErrors,
            postCreations.failures().wrapOptional(),
            uploads.failures().wrapOptional()
        ).mapOptional { error: AppError -> PostCreationError(error) }
        errors = Flowable.merge(backgroundErrors, postInteractor.errors().wrapOptional(), postErrors)

        canPost = postInteractor.canPostFlow()

        postCreatedSignal = backgroundPickerPresenter.clickSignal
            .withLatestFrom(entities, ratio)
            .map(CacheStoreWithTime(cameraSnapshotsManager))
    }


    /**
     * Every function here is called when needed rather than captured once: the canvas size for
     * each image config, and the animation flag, placement and clipped image at save time.
     */
    class AndroidProvider(
        val backgroundTitle: String,
        val trimTitle: String,
        val canvasSize: () -> CanvasSize,
        val isBackgroundAnimated: () -> Boolean,
        val getClippedBackgroundImage: (PostSize) -> Bitmap,
        val getBackgroundPlacement: () -> Placement,
        val getClipLayer: () -> com.meldetor.classbuzz.widget.ClipLayer,
        val progressMessage: (PostCreationState.Progress) -> String

    )

    /**
     * The raw click streams; throttling is applied where each one is used.
     */
    data class UIActions(
        val upButtonClick: Flowable<Unit>,
        val nextButtonClick: Flowable<Unit>,
        val doneButtonClick: Flowable<Unit>,
        val selectPrevBackgroundClick: Flowable<Unit>

    )

}

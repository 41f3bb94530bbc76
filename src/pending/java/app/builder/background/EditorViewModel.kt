package app.builder.background

import android.graphics.Bitmap

import com.meldetor.classbuzz.postcreator.upload.PostDataUploadScheduler
import com.meldetor.classbuzz.postcreator.upload.UploadRequest
import com.meldetor.classbuzz.postcreator.utils.PostBackground
import com.meldetor.classbuzz.preferences.PostHistoryPreferences
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.view.builder.BuilderPage

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.functions.Function5
import io.reactivex.processors.PublishProcessor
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
import app.post.media.BackgroundMedia
import app.post.media.PostRatio
import app.post.media.MediaSource
import app.post.media.Placement
import app.post.media.PostFile
import app.post.media.PostUploadStatus
import app.post.render.PostCreationState
import app.post.render.PostRendererFactory
import app.post.render.PostRenderer
import app.post.render.PostData
import app.post.render.PostSize
import app.post.video.EntityFrameRenderer
import app.post.video.EntityUtils
import app.post.video.VideoPostRenderer
import app.post.video.VideoSettings
import app.post.compose.VideoFrameComposer
import app.post.image.StaticPostRenderer
import app.image.MediaStoreManager
import saveasnew.SaveAsNewBridgePresenter
import app.canvas.CanvasSize
import errors.AppError
import arrow.core.None
import arrow.core.Option as Optional
import arrow.core.Some
import arrow.core.toOption as toOptional
import app.rx.successes
import app.rx2.FunctionAdapter
import app.rx2.IsInstanceOf
import app.rx2.PredicateAdapter
import app.rx2.distinctOptional
import app.rx2.failures
import app.rx2.filterSome
import app.rx2.mapOptional
import app.rx2.mapToUnit
import app.rx2.throttleClicks
import app.rx2.withLatestFrom
import app.rx2.wrapOptional
import sticker.entity.Entity

/** optional.Some's value is arrow's Some.t (MAPPING: optional.Optional -> arrow.core.Option). */
private val <T> Some<T>.value: T get() = t

class EditorViewModel(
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
    val originScreen: OriginScreen

    ) {

    val cancelPostCreation: PublishProcessor<Unit>
    val backgroundError: PublishProcessor<Unit>
    val ratio: Flowable<PostRatio>
    val draftPosts: Flowable<PostRatio>
    val entitiesFlow: Flowable<List<PostRatio>>
    val canvasScale: Flowable<Float>
    val backgroundMedia: Flowable<Optional<BackgroundMedia>>
    val backgroundUiConfig: Flowable<BackgroundUiConfig>
    val hasBackgroundChanged: Flowable<Unit>
    val toolbarData: Flowable<ToolbarData>
    val buttonState: Flowable<BuilderViewState>
    val uploadResult: Flowable<PostUploadStatus>
    val progressState: Flowable<PostProgressData>
    val postCreationStarted: Flowable<Unit>
    val postCreated: Flowable<Unit>
    val doneButtonClick: Flowable<Unit>
    val errors: Flowable<Optional<AppError>>
    val canPost: Flowable<Boolean>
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
    val backgroundCleared: Flowable<Unit> get() = backgroundMedia.filter { it is None }.map { Unit }

    /** The ratio the user picked (as RatioSelectionReference: onto the builder's state relay). */
    fun setSelectedRatio(selectedRatio: PostRatio) = RatioSelectionReference(this).invoke(selectedRatio)

    init {
        cancelPostCreation = PublishProcessor.create()
        backgroundError = PublishProcessor.create()
        val backgroundResets = Flowable.merge(backgroundError, videoPresenter.player.playbackError)
        ratio = builderBridgePresenter.builderBridgeRatio
        draftPosts = postInteractor.draftPosts()
        entitiesFlow = postInteractor.entitiesFlow()
        canvasScale = canvasScalePresenter.canvasScale

        val pickedBackgrounds = backgroundPickerPresenter.backgroundsSubject
            .map<Optional<MediaSource>> { Some(it) }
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

        val selectedBackground = backgroundHistory
            .map(CurrentBackground)
            .mergeWith(backgroundResets.map<Optional<MediaSource>> { None })
            .doOnNext(OnBackgroundSelected)
        backgroundMedia = Flowable.combineLatest(selectedBackground, ratio,
            BiFunction { background: Optional<MediaSource>, postRatio: PostRatio ->
                if (background is Some) Some(BackgroundMedia(background.value, postRatio)) else None
            })
            .publish()
            .refCount()

        backgroundUiConfig = backgroundMedia.distinctOptional()
            .filter { it is Some }
            .map { media -> BackgroundUiConfig((media as Some).value.source) }

        hasBackgroundChanged = backgroundMedia.filterSome().mapToUnit()

        val isBusy = builderBridgePresenter.isProcessing.startWith(false)
        val canSelectPrevious = backgroundHistory.map { history -> history.size > 1 }
        val currentPage = builderBridgePresenter.currentPage
        toolbarData = Flowables.combineLatest(currentPage, isBusy, canSelectPrevious) { page, busy, hasPrevious ->
            when (page) {
                is BuilderPage.Background, is BuilderPage.Canvas.Picker ->
                    ToolbarData(busy, false, androidProvider.backgroundTitle, false, true, hasPrevious, true, false)
                is BuilderPage.Canvas.Edit ->
                    ToolbarData(busy, false, null, true, false, false, false, true)
                is BuilderPage.Trim ->
                    ToolbarData(busy, true, androidProvider.trimTitle, false, false, false, false, false)
            }
        }
            .publish()
            .refCount()

        buttonState = Flowable.combineLatest(backgroundMedia, currentPage, PostStateCombiner())
            .startWith(BuilderViewState(false, true, true))
            .publish()
            .refCount()

        val entities = motionViewPresenter.entitiesPresenter.entities
            .map { items: List<Entity> -> items.toList() }
            .startWith(emptyList<Entity>())
            .doOnNext { }
            .publish()
            .refCount()

        val saveRequests = Flowable.merge(
            uiActions.doneButtonClick
                .filter { !postInteractor.canPost() }
                .map { false },
            saveAsNewBridgePresenter.saveAsNewClick
        )
        val postDataRequests = saveRequests.throttleClicks(uiScheduler, 1000L)
            .withLatestFrom(backgroundMedia, videoPresenter.trim, entities, ratio,
                Function5 { _: Boolean, backgroundMedia: Optional<BackgroundMedia>, trim: Optional<SavedTrim>,
                            entities: List<Entity>, postRatio: PostRatio ->
                    val background: PostBackground = when (backgroundMedia) {
                        is None -> PostBackground.NoBackground
                        is Some -> {
                            val media = backgroundMedia.value
                            val source = media.source
                            val mediaRatio = media.ratio
                            when (source) {
                                is MediaSource.Video -> {
                                    val size = when (mediaRatio) {
                                        PostRatio.RATIO_1_1 -> PostSize(720, 720)
                                        PostRatio.RATIO_4_5 -> PostSize(768, 960)
                                        PostRatio.RATIO_9_16 -> PostSize(720, 1280)
                                    }
                                    val trimStart = when (trim) {
                                        is None -> 0L
                                        is Some -> trim.value.range.start
                                    }
                                    val trimEnd = when (trim) {
                                        is None -> 0L
                                        is Some -> trim.value.range.end
                                    }
                                    val hasAudio = !(videoPresenter.player.mediaPlayer.volume <= 0f)
                                    val settings = VideoSettings(size.width, size.height, trimStart, trimEnd, hasAudio)
                                    PostBackground.VideoBackground(source, source.pathFor(mediaRatio), settings)
                                }
                                is MediaSource.Image -> {
                                    val isAnimated = androidProvider.isBackgroundAnimated()
                                    val getPlacement = androidProvider.getBackgroundPlacement
                                    if (isAnimated) {
                                        PostBackground.AnimatedBackground(source, getPlacement(), 0L)
                                    } else {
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
                    PostData(postRatio, background, entities)
                })
            .share()

        val postCreations = postDataRequests
            .switchMap(PostCreationPipeline(this))
            .observeOn(uiScheduler)
            .share()
        val createdPostData = postCreations.successes()

        val stages = createdPostData
            .switchMap { postData: PostData ->
                val factory = postCreatorFactory
                val size = when (postData.ratio) {
                    PostRatio.RATIO_1_1 -> PostSize(720, 720)
                    PostRatio.RATIO_4_5 -> PostSize(768, 960)
                    PostRatio.RATIO_9_16 -> PostSize(720, 1280)
                }
                val background = postData.background
                val isVideo = background is PostBackground.VideoBackground
                val entityDrawer = factory.entityDrawer
                val postEntities = postData.entities
                // Video backgrounds and animated content need a frame-by-frame renderer, the rest is rendered once.
                val renderer: PostRenderer = if (isVideo) {
                    val frameRenderer = EntityFrameRenderer(size, postEntities, entityDrawer)
                    val videoBackground = background as PostBackground.VideoBackground
                    val encoder = factory.videoEncoderProvider.get()
                    val composer = VideoFrameComposer(frameRenderer, videoBackground.settings, factory.context)
                    VideoPostRenderer(videoBackground, factory.scheduler, factory.fileStorage, encoder, composer)
                } else if (background !is PostBackground.ImageBackground && background !is PostBackground.NoBackground
                    || EntityUtils.hasAnimatedEntities(postEntities)) {
                    if (background is PostBackground.AnimatedBackground) {
                        factory.createAnimatedRenderer(size, postData, background.startOffset)
                    } else {
                        if (isVideo || !EntityUtils.hasAnimatedEntities(postEntities)) {
                            throw IllegalStateException("Unknown post type: $postData")
                        }
                        factory.createAnimatedRenderer(size, postData, 0L)
                    }
                } else {
                    StaticPostRenderer(postData, factory.fileStorage, factory.scheduler, entityDrawer)
                }
                renderer.render()
                    .doOnNext(OnRenderStage)
                    .map(RenderStageMapper(this, postData))
                    .takeUntil(cancelPostCreation)
            }
            .observeOn(uiScheduler)
            .share()

        val createdPosts = stages
            .filter(PredicateAdapter(IsInstanceOf(PostCreationState.Done::class.java)))
            .map(FunctionAdapter { stage: PostCreationState -> stage as PostCreationState.Done })
            .map { done -> done.postFile }
            .share()

        val saveTargets = saveRequests.map { saveAsNew: Boolean ->
            if (!saveAsNew && postInteractor.canPost()) postInteractor.editedPostId().toOptional() else None
        }
        val uploads = createdPosts
            .withLatestFrom(saveTargets, postDataRequests, entitiesFlow,
                Function4 { postFile, existingPostId, postData, ratios ->
                    UploadRequest(postFile, existingPostId, postData, ratios)
                })
            .switchMapSingle(PostUploadPipeline(postDataUploadScheduler, this))
            .observeOn(uiScheduler)
            .share()
        uploadResult = uploads.successes()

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

        postCreationStarted = createdPostData.mapToUnit()
        postCreated = stages.filter { it is PostCreationState.Done }.mapToUnit()
        val stageErrors = stages.map<Optional<Throwable>> { stage ->
            if (stage is PostCreationState.Failed) Some(stage.error) else None
        }

        doneButtonClick = uiActions.doneButtonClick.throttleClicks(uiScheduler, 1000L)
            .filter { postInteractor.canPost() }
            .share()

        val backgroundErrors = Flowable.merge(
            backgroundError.throttleFirst(500L, TimeUnit.MICROSECONDS, uiScheduler)
                .map<Optional<AppError>> { Some(AppError.Background) },
            pickedBackgrounds.filter { it is None }.map<Optional<AppError>> { None }
        )
        val postErrors = Flowable.merge(
            stageErrors,
            postCreations.failures().wrapOptional(),
            uploads.failures().wrapOptional()
        ).mapOptional { error: Throwable -> AppError.PostCreation(error) }
        errors = Flowable.merge(backgroundErrors, postInteractor.errors().wrapOptional(), postErrors)

        canPost = postInteractor.canPostFlow()

        postCreatedSignal = backgroundPickerPresenter.snapshotClick
            .withLatestFrom(entities, ratio)
            .map(CacheStoreWithTime(cameraSnapshotsManager))
    }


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

    data class UIActions(
        val upButtonClick: Flowable<Unit>,
        val nextButtonClick: Flowable<Unit>,
        val doneButtonClick: Flowable<Unit>,
        val selectPrevBackgroundClick: Flowable<Unit>

    )

}

package app.sticker.entity

import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import app.builder.ui.EditorEvents
import canvas.CanvasSize
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents
import sticker.entity.Entity
import sticker.entity.TextEntity
import errorhandler.DefaultError
import errorhandler.EmptyError
import app.image.MimeTypeResolver
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.Flowables
import result.filterRight
import app.rx2.ClassInstancePredicate
import rx.FunctionAdapter
import app.rx2.PredicateAdapter
import rx.SequenceEither
import rx.asBooleans
import rx.filterSome
import rx.flatMapResult
import rx.throttleClicks
import rx.toDefaultError
import rx.toErrorOption
import rx.withLatest
import builder.stickers.StickerSource
import app.stickers.PostSticker
import app.stickers.StickersPickerBridgePresenter
import app.text.spans.SpannableTextBuilder
import java.util.concurrent.TimeUnit

class StickerBarPresenter(
        val motionViewEvents: MotionViewEvents,
        val stickersBridgePresenter: StickersPickerBridgePresenter,
        builderBridgePresenter: EditorEvents,
        val textHelper: SpannableTextBuilder,
        val entityManager: FragmentAction,
        val entityCreator: FileManager,
        stickerBarActions: StickerBarActions,
        val optionalSource: StickerSource?,
        val networkScheduler: Scheduler,
        val fileExtensionProvider: MimeTypeResolver,
        uiScheduler: Scheduler
) {
    val textStickerSubject: PublishProcessor<PostSticker.Text> = PublishProcessor.create()

    val refreshSubject: PublishProcessor<Unit> = PublishProcessor.create()

    val entitiesFlow: Flowable<List<Entity>>

    val bridgeStateFlow: Flowable<LoadState>

    val distinctFlag: Flowable<Boolean>

    val entityStates: Flowable<EntitiesState>

    val stepBackResult: Flowable<Either<DefaultError, EntitiesState>>

    val layerOptions: Flowable<EntityLayerOptions>

    val stickerOptions: Flowable<StickerOptions>

    val textStickerToEdit: Flowable<PostSticker.Text>

    val entityActionSource: Flowable<EntityAction>

    val actionResult: Flowable<Either<DefaultError, Unit>>

    val errorEvents: Flowable<Option<DefaultError>>

    init {
        entitiesFlow = motionViewEvents.changedEntitiesEvent.K()
                .switchMap {
                    val stickers = optionalSource?.observeStickers() ?: Flowable.just(emptyList())
                    stickers.takeUntil(stickersBridgePresenter.stopLoading)
                }
                .observeOn(uiScheduler)

        val stickerResults: Flowable<Either<DefaultError, EntityAction>> = stickersBridgePresenter.stickerSelections
                .observeOn(networkScheduler)
                .flatMap { sticker ->
                    entityCreator.createStickerEntity(sticker, true)
                            .scan(Either.Left(EmptyError) as Either<DefaultError, EntityAction>, ResultAccumulator)
                            .skip(1)
                }
                .observeOn(uiScheduler)
                .share()

        val textEntityActions = stickersBridgePresenter.textStickers
                .flatMap { textSticker -> entityCreator.createTextEntity(textSticker, null) }
                .map(TextEntityActionMapper)
                .share()

        val selectedEntity: Flowable<Option<Entity>> = motionViewEvents.selectedEntity
                .startWith(None)
                .publish()
                .refCount()

        val selectionState = selectedEntity
                .map(SelectionMapper)
                .publish()
                .refCount()

        bridgeStateFlow = builderBridgePresenter.builderState.map(LoadStateMapper)

        distinctFlag = motionViewEvents.observeSelectedId
                .map(SelectionIdMapper)
                .distinctUntilChanged()

        entityStates = entityManager.states.publish().refCount()

        val entitiesList = entityStates.map(EntitiesListMapper)

        stepBackResult = stickerBarActions.stepBackClick
                .throttleClicks(uiScheduler)
                .concatMapMaybe {
                    val steps = entityManager.steps
                    if (steps.size > 1 && entityManager.provider != null) {
                        // Drop the latest step and restore the entities of the previous one
                        steps.remove(steps.last())
                        val step = steps.last()
                        Flowable.fromIterable(step.entities)
                                .concatMapSingle(RestoreEntity(entityManager, 0))
                                .toList()
                                .map(SequenceEither)
                                .flatMapResult(ApplyStep(entityManager, step))
                                .toMaybe()
                    } else {
                        Maybe.empty()
                    }
                }
                .share()

        val showOptions = stickerBarActions.showOptions.mergeWith(selectionState.asBooleans())

        layerOptions = Flowables.combineLatest(entitiesList, selectedEntity, showOptions) { entities, selected, show ->
            when (selected) {
                is None -> EntityLayerOptions(false, false, false, false)
                is Some -> {
                    val entity = selected.a
                    val canMoveUp = !entity.layer.isLocked && entities.lastOrNull() !== entity
                    val canMoveDown = !entity.layer.isLocked && entities.firstOrNull() !== entity
                    EntityLayerOptions(show, canMoveUp, canMoveDown, entity.layer.isLocked)
                }
            }
        }.startWith(EntityLayerOptions(false, false, false, false))

        stickerOptions = Flowables.combineLatest(selectedEntity, entityManager.stepsChanges, entitiesList) { selected, steps, _ ->
            val hasSteps = steps.size > 1
            val unlocked = when (selected) {
                is None -> false
                is Some -> !selected.a.layer.isLocked
            }
            StickerOptions(hasSteps, unlocked, selected.b())
        }.startWith(StickerOptions(false, false, false))

        textStickerToEdit = selectedEntity
                .distinctUntilChanged(SelectionComparer)
                .switchMap { entity ->
                    // Taps are only taken into account 300 ms after the selection changed
                    motionViewEvents.entityTaps
                            .skipUntil(Flowable.timer(300L, TimeUnit.MILLISECONDS, networkScheduler))
                            .map(WithSelectedEntity(entity))
                }
                .filterSome()
                .filter(PredicateAdapter(ClassInstancePredicate(TextEntity::class.java)))
                .map(FunctionAdapter(TextEntityCast))
                .filter(EditableTextFilter)
                .map(TextStickerMapper)
                .observeOn(uiScheduler)

        val deleteActions = Flowable.merge(
                stickerBarActions.deleteStickerClick,
                motionViewEvents.observeSelectedId.filter(SelectionIdFilter)
        )
                .withLatest(selectedEntity.filterSome())
                .filter(DeletableFilter)
                .map(DeleteActionMapper)

        val createdActions = Flowable.merge(stickerResults.filterRight(), textEntityActions)

        val layerUpActions = stickerBarActions.layerUpClick
                .withLatest(selectedEntity.filterSome())
                .filter(LayerUpFilter)
                .map(LayerUpActionMapper)

        val layerDownActions = stickerBarActions.layerDownClick
                .withLatest(selectedEntity.filterSome())
                .filter(LayerDownFilter)
                .map(LayerDownActionMapper)

        val lockActions = stickerBarActions.lockUnlockLayer
                .withLatest(selectedEntity.filterSome())
                .map(LockActionMapper)

        val gestureActions = motionViewEvents.gestureEvent.map(GestureActionMapper)

        val textEditActions = textStickerToEdit.switchMap(TextEditFunction(this))

        val textStickerActions = textStickerSubject.map(TextStickerActionMapper(this))

        val refreshActions = refreshSubject.map(RefreshActionMapper)

        val entitiesChangedActions = motionViewEvents.changedEntitiesEvent.map(EntitiesChangedActionMapper)

        entityActionSource = Flowable.merge(
                listOf(
                        createdActions, deleteActions, layerUpActions, layerDownActions, lockActions,
                        gestureActions, textEditActions, textStickerActions, refreshActions, entitiesChangedActions
                )
        ).share()

        actionResult = entityActionSource.map<Either<DefaultError, Unit>> { action ->
            try {
                entityManager.handle(action)
                Either.Right(Unit)
            } catch (e: Exception) {
                Either.Left(e.toDefaultError())
            }
        }.share()

        errorEvents = Flowable.merge(
                stickerResults.toErrorOption(),
                stepBackResult.toErrorOption(),
                actionResult.toErrorOption()
        )
    }

    data class StickerBarActions(
            val stepBackClick: Flowable<Unit>,
            val deleteStickerClick: Flowable<Unit>,
            val layerUpClick: Flowable<Unit>,
            val layerDownClick: Flowable<Unit>,
            val lockUnlockLayer: Flowable<Unit>,
            val showOptions: Flowable<Boolean>
    )

    data class AndroidProvider(
            val canvasSize: () -> CanvasSize
    )
}

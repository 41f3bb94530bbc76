/*
 * Turns sticker-bar clicks, canvas events and picker selections into entity actions that are
 * applied to the entity manager, and derives the streams the canvas UI binds to: entity states,
 * layer and sticker option flags, text stickers to edit and errors. Every stream is assembled once
 * in init from the constructor inputs, so the class holds no mutable state of its own apart from
 * the two processors. Selection and entity-state streams are shared through publish().refCount(),
 * so all their consumers use one upstream subscription. Nothing reaches the entity manager until
 * subscribe() subscribes the action and undo results.
 */
package app.sticker.entity

import either.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import app.builder.ui.EditorEvents
import app.canvas.CanvasSize
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents
import sticker.entity.Entity
import sticker.entity.TextEntity
import errors.AppError as DefaultError
import app.rx2.toAppError as toDefaultError
import app.image.MimeTypeResolver
import io.reactivex.Flowable
import io.reactivex.BackpressureStrategy
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Flowables
import app.rx2.flatMapRights as filterRight
import app.rx2.ClassInstancePredicate
import app.ixradex.mapRight as flatMapResult
import app.rx2.PredicateAdapter
import com.meldetor.classbuzz.extensions.rx.passIfFalse as asBooleans
import com.meldetor.classbuzz.extensions.rx.onlyDefined as filterSome
import app.sticker.entity.FragmentToState as LoadStateMapper
import app.sticker.entity.SameTextComparator as SelectionComparer
import com.meldetor.classbuzz.extensions.rx.noFastClicksPlease as throttleClicks
import app.sticker.entity.EntityCast as TextEntityCast
import app.sticker.entity.UnlockedEntityFilter as EditableTextFilter
import com.meldetor.classbuzz.extensions.rx.takeLatestFrom as withLatest
import builder.stickers.StickerSource
import app.stickers.PostSticker
import app.stickers.StickersPickerBridgePresenter
import app.text.spans.SpannableTextBuilder
import java.util.concurrent.TimeUnit
import app.sticker.entity.TextStickerCast as TextStickerMapper
import app.sticker.entity.ItemFieldSelector as EntitiesListMapper
import app.sticker.entity.HasEntityPredicate as SelectionMapper
import app.sticker.entity.ConstantFunction as WithSelectedEntity
import app.sticker.entity.EntityToCreateAction as DeleteActionMapper
import app.sticker.entity.EntityToFlipAction as LayerUpActionMapper
import app.sticker.entity.EntityToAddAction as LayerDownActionMapper
import app.sticker.entity.EntityToDeleteAction as LockActionMapper
import app.sticker.entity.NotLockedEntityFilter as DeletableFilter
import app.sticker.entity.NotLockedEntityFilter as LayerUpFilter
import app.sticker.entity.NotLockedEntityFilter as LayerDownFilter
import app.sticker.entity.ResetActionProvider as GestureActionMapper
import app.sticker.entity.ClearActionProvider as RefreshActionMapper
import app.sticker.entity.EntityToMoveAction as TextStickerActionMapper
import app.sticker.entity.EntityMergeMapper as TextEditFunction
import app.sticker.entity.StepRequestMapper as RestoreEntity
import app.sticker.entity.StateUpdater as ApplyStep
import app.sticker.entity.StickerValueMerger as ResultAccumulator
import app.sticker.entity.WrapTextEntityB as TextEntityActionMapper
import app.sticker.entity.VisibleUnlockedFilter as SelectionIdFilter
import app.sticker.entity.EditorController as FragmentAction
import app.sticker.entity.StickerEntityFactory as FileManager
import app.sticker.entity.EditAction as EntityAction
import app.sticker.entity.EntitiesAndAction as EntitiesState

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
    /**
     * Hot processor fed by onTextStickerEdited; each sticker becomes an action through
     * TextStickerActionMapper, and values pushed before actionResult is subscribed are dropped,
     * since a PublishProcessor replays nothing.
     */
    val textStickerSubject: PublishProcessor<PostSticker.Text> = PublishProcessor.create()

    /**
     * Nothing in this class emits here; each Unit a caller pushes is mapped by RefreshActionMapper
     * into the merged action stream.
     */
    val refreshSubject: PublishProcessor<Unit> = PublishProcessor.create()

    // BuilderBackgroundFragment's names (written from its callers): an edited text sticker back from its edit screen, the errors.
    fun onTextStickerEdited(sticker: PostSticker.Text) = textStickerSubject.onNext(sticker)
    val errors: Flowable<Option<DefaultError>> get() = errorEvents

    // BuilderBackgroundFragment's canvas bindings (written from its callers, over the streams below, in the order of the
    // old MotionViewPresenter's: entitiesAndLastAction, editMode, enteredRemoveArea, stickerOptions, entityLayerOptions,
    // editTextSticker). subscribe() runs what nothing else subscribes: actions, undo, the source's initial entities.
    fun subscribe(): CompositeDisposable = CompositeDisposable(
            actionResult.subscribe(),
            stepBackResult.subscribe(),
            entitiesFlow.subscribe { initialEntities -> InitialEntitiesHandler(this).invoke(initialEntities) }
    )
    /**
     * These getters return the same instances built in init; entities is shared by refCount, while
     * uiEvents, backPresses and actionUps are not shared, so each of their subscribers subscribes
     * upstream again.
     */
    val entities: Flowable<EntitiesState> get() = entityStates
    val uiEvents: Flowable<LoadState> get() = bridgeStateFlow
    val backPresses: Flowable<Boolean> get() = distinctFlag
    val filteredActions: Flowable<StickerOptions> get() = stickerOptions
    val actionUps: Flowable<EntityLayerOptions> get() = layerOptions
    val stateChanges: Flowable<PostSticker.Text> get() = textStickerToEdit

    /**
     * These vals have no initializer and are each assigned once in the init block below, before
     * the instance can be used.
     */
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
        // onBackpressureLatest keeps only the newest canvas size, and switchMap drops the previous
        // sticker subscription on each new size; for example, a second size emission disposes the
        // first source subscription and starts a fresh one.
        entitiesFlow = motionViewEvents.canvasSizeFlow.onBackpressureLatest()
                .switchMap {
                    // With no source, each canvas size yields one empty list; with a source,
                    // LATEST drops intermediate lists when the consumer is slower.
                    val stickers = optionalSource?.observeStickers()?.toFlowable(BackpressureStrategy.LATEST) ?: Flowable.just(emptyList())
                    // The inner stream completes when the picker's dismiss subject emits, so no
                    // later source lists arrive for that canvas size.
                    stickers.takeUntil(stickersBridgePresenter.dismissSubject)
                }
                .observeOn(uiScheduler)

        // Creation runs on networkScheduler; the scan is seeded with an error value and skip(1)
        // drops that seed, so only the accumulated results for each sticker are emitted, and
        // share() lets the action path and the error path use one creation per selected sticker.
        val stickerResults: Flowable<Either<DefaultError, EntityAction>> = stickersBridgePresenter.stickerSelectedSubject
                .observeOn(networkScheduler)
                .flatMap { sticker ->
                    entityCreator.createStickerEntity(sticker, true)
                            .scan(Either.TemplateResultError(EmptyError) as Either<DefaultError, EntityAction>, ResultAccumulator)
                            .skip(1)
                }
                .observeOn(uiScheduler)
                .share()

        // flatMap lets several text entities be created at once, so their actions may arrive
        // interleaved; share() keeps one creation per picked text sticker.
        val textEntityActions = stickersBridgePresenter.stickerSubject
                .flatMap { textSticker -> entityCreator.createTextEntity(textSticker, null) }
                .map(TextEntityActionMapper)
                .share()

        // startWith(None) lets the combineLatest streams below emit before the canvas has reported
        // any selection; after refCount reconnects, a new subscriber starts from None again.
        val selectedEntity: Flowable<Option<Entity>> = motionViewEvents.selectedEntity
                .startWith(None)
                .publish()
                .refCount()

        val selectionState = selectedEntity
                .map(SelectionMapper)
                .publish()
                .refCount()

        bridgeStateFlow = builderBridgePresenter.builderRelay.map(LoadStateMapper)

        // distinctUntilChanged collapses repeats, so mapped values true, true, false are emitted
        // as true, false.
        distinctFlag = motionViewEvents.removeAreaFlow
                .map(SelectionIdMapper)
                .distinctUntilChanged()

        entityStates = entityManager.stateStream.publish().refCount()

        val entitiesList = entityStates.map(EntitiesListMapper)

        // concatMapMaybe finishes restoring one step before the next throttled click is handled,
        // because the steps list is changed in place.
        stepBackResult = stickerBarActions.stepBackClick
                .throttleClicks(uiScheduler)
                .concatMapMaybe {
                    val steps = entityManager.steps
                    // With one step or none, or without a current state, the click yields an empty
                    // Maybe, so nothing is emitted and no error is raised.
                    if (steps.size > 1 && entityManager.currentState != null) {
                        // Drop the latest step and restore the entities of the previous one
                        steps.remove(steps.last())
                        // With steps A, B, C, the removal leaves A, B and the snapshots of B are
                        // restored.
                        val step = steps.last()
                        // concatMapSingle restores the snapshots one after another in list order
                        // before they are gathered into a single list.
                        Flowable.fromIterable(step.snapshots)
                                .concatMapSingle(RestoreEntity(entityManager))
                                .toList()
                                .map(SequenceEither)
                                .flatMapResult(ApplyStep(entityManager, step))
                                .toMaybe()
                    } else {
                        Maybe.empty()
                    }
                }
                .share()

        // Options visibility changes on an explicit toggle from the bar and also on every
        // selection change passed through asBooleans.
        val showOptions = stickerBarActions.showOptions.mergeWith(selectionState.asBooleans())

        // The layer flags need an entity list, a selection and a visibility value; with no
        // selection all four flags are false whatever the show value is.
        layerOptions = Flowables.combineLatest(entitiesList, selectedEntity, showOptions) { entities, selected, show ->
            when (selected) {
                is None -> EntityLayerOptions(false, false, false, false)
                is Some -> {
                    val entity = selected.t
                    // Identity comparison against the list ends: with entities a, b, c and c
                    // selected, canMoveUp is false and canMoveDown is true; a locked entity gets
                    // both false.
                    val canMoveUp = !entity.layer.isLocked && entities.lastOrNull() !== entity
                    val canMoveDown = !entity.layer.isLocked && entities.firstOrNull() !== entity
                    EntityLayerOptions(show, canMoveUp, canMoveDown, entity.layer.isLocked)
                }
            }
        }.startWith(EntityLayerOptions(false, false, false, false))

        // The entity list value is ignored, but each of its emissions recomputes the flags;
        // hasSteps matches the step-back guard, so with a single step it is false.
        stickerOptions = Flowables.combineLatest(selectedEntity, entityManager.stepsStream, entitiesList) { selected, steps, _ ->
            val hasSteps = steps.size > 1
            val unlocked = when (selected) {
                is None -> false
                is Some -> !selected.t.layer.isLocked
            }
            // For example, an unlocked selected entity with one step gives StickerOptions(false,
            // true, true).
            StickerOptions(hasSteps, unlocked, selected.isDefined())
        }.startWith(StickerOptions(false, false, false))

        // distinctUntilChanged with SelectionComparer means a selection judged equal does not
        // restart the switchMap, so the 300 ms timer only restarts on a selection it treats as
        // new.
        textStickerToEdit = selectedEntity
                .distinctUntilChanged(SelectionComparer)
                .switchMap { entity ->
                    // Taps are only taken into account 300 ms after the selection changed
                    motionViewEvents.entityTaps
                            .skipUntil(Flowable.timer(300L, TimeUnit.MILLISECONDS, networkScheduler))
                            .map(WithSelectedEntity(entity))
                }
                .filterSome()
                .filter(PredicateAdapter(ClassInstancePredicate(TextEntity::class.java as Class<Any>)))
                .map(TextEntityCast)
                .filter(EditableTextFilter)
                .map(TextStickerMapper)
                .observeOn(uiScheduler)

        // Deletion is triggered from the bar button or from remove-area values that pass
        // SelectionIdFilter; filterSome drops None, so only a defined selection can reach
        // DeletableFilter.
        val deleteActions = Flowable.merge(
                stickerBarActions.deleteStickerClick,
                motionViewEvents.removeAreaFlow.filter(SelectionIdFilter)
        )
                .withLatest(selectedEntity.filterSome())
                .filter(DeletableFilter)
                .map(DeleteActionMapper)

        // Only right results of sticker creation become actions; left results reach callers solely
        // through errorEvents.
        val createdActions = Flowable.merge(stickerResults.filterRight(), textEntityActions)

        val layerUpActions = stickerBarActions.layerUpClick
                .withLatest(selectedEntity.filterSome())
                .filter(LayerUpFilter)
                .map(LayerUpActionMapper)

        val layerDownActions = stickerBarActions.layerDownClick
                .withLatest(selectedEntity.filterSome())
                .filter(LayerDownFilter)
                .map(LayerDownActionMapper)

        // Unlike layer up and down, no lock filter is applied here, so a locked entity still
        // produces a lock action.
        val lockActions = stickerBarActions.lockUnlockLayer
                .withLatest(selectedEntity.filterSome())
                .map(LockActionMapper)

        val gestureActions = motionViewEvents.gestureEndFlow.map(GestureActionMapper)

        // switchMap drops the edit stream of the previous text sticker as soon as another one is
        // selected for editing.
        val textEditActions = textStickerToEdit.switchMap(TextEditFunction(this))

        val textStickerActions = textStickerSubject.map(TextStickerActionMapper(this))

        val refreshActions = refreshSubject.map(RefreshActionMapper)

        val entitiesChangedActions = motionViewEvents.canvasSizeFlow.map(EntitiesChangedActionMapper)

        // share() gives actionResult a single subscription to the ten merged sources, so each
        // input is turned into an action once.
        entityActionSource = Flowable.merge(
                listOf(
                        createdActions, deleteActions, layerUpActions, layerDownActions, lockActions,
                        gestureActions, textEditActions, textStickerActions, refreshActions, entitiesChangedActions
                )
        ).share()

        // Actions are applied synchronously on the thread that emitted them; catching the
        // exception keeps actionResult alive, since an uncaught throw would end the stream and
        // stop every later action.
        actionResult = entityActionSource.map<Either<DefaultError, Unit>> { action ->
            try {
                entityManager.apply(action)
                Either.TemplateResultSuccess(Unit)
            } catch (e: Exception) {
                Either.TemplateResultError(e.toDefaultError())
            }
        }.share()

        // Subscribing errors adds a subscriber to the shared result streams, so it sees the same
        // results that subscribe() drives rather than starting new work.
        errorEvents = Flowable.merge(
                stickerResults.toErrorOption(),
                stepBackResult.toErrorOption(),
                actionResult.toErrorOption()
        )
    }

    /**
     * Bundles the bar's input streams; the constructor parameter is not stored, so these streams
     * are only read while init wires the actions.
     */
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

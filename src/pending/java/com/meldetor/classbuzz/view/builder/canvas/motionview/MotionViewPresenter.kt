/*
 * Turns canvas gestures, sticker-picker selections and sticker-bar clicks into EntityAction values
 * and applies them to EntitiesManager. It also derives UI state from the current entities, the
 * selection and the undo steps: layer options, sticker options, edit mode, remove-area hover and
 * errors. Nothing is applied until subscribe() is called. The caller owns the returned
 * CompositeDisposable. Most streams are shared or replayed, so several consumers reuse one
 * upstream and late subscribers get the latest value. Results of text editing come back through
 * textEdited and textEditingCancelled, which feed the same action stream.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.left
import arrow.core.right
import com.meldetor.classbuzz.api.onlySuccess
import com.meldetor.classbuzz.dagger.NetworkScheduler
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.dao.SimpleTemplate
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.errorhandler.DummyError
import com.meldetor.classbuzz.extensions.rx.RxExtensionsFilterInstanceClosure3
import com.meldetor.classbuzz.extensions.rx.leftOption
import com.meldetor.classbuzz.extensions.rx.noFastClicksPlease
import com.meldetor.classbuzz.extensions.rx.onlyDefined
import com.meldetor.classbuzz.extensions.rx.passIfFalse
import com.meldetor.classbuzz.extensions.rx.takeLatestFrom
import com.meldetor.classbuzz.extensions.rx.toDefaultError
import com.meldetor.classbuzz.utils.StickerWithLayer
import com.meldetor.classbuzz.utils.TemplateConverter
import com.meldetor.classbuzz.utils.text.TextHelper
import com.meldetor.classbuzz.view.builder.BuilderBridgePresenter
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBridgePresenter
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.CanvasSize
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents
import sticker.entity.Entity as MotionEntity
import sticker.entity.TextEntity
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.Flowables
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * A null template gives an empty initial sticker list, so the canvas starts with no entities.
 */
class MotionViewPresenter @Inject constructor(
    private val motionViewEvents: MotionViewEvents,
    private val stickersBridgePresenter: StickersPickerBridgePresenter,
    builderBridgePresenter: BuilderBridgePresenter,
    templateConverter: TemplateConverter,
    template: SimpleTemplate?,
    private val textHelper: TextHelper,
    val entityManager: EntitiesManager,
    private val entityCreator: EntityCreator,
    private val stickerBarActions: StickerBarActions,
    @NetworkScheduler private val networkScheduler: Scheduler,
    @UiScheduler uiScheduler: Scheduler
) {
    data class AndroidProvider(val canvasSize: () -> CanvasSize)

    /**
     * Each click stream is used once below: step back, delete, layer up or down, lock toggle, and
     * showOptions, which is merged into the options-bar visibility.
     */
    data class StickerBarActions(
        val stepBackClick: Flowable<Unit>,
        val deleteStickerClick: Flowable<Unit>,
        val layerUpClick: Flowable<Unit>,
        val layerDownClick: Flowable<Unit>,
        val lockUnlockLayer: Flowable<Unit>,
        val showOptions: Flowable<Boolean>
    )

    /**
     * These are PublishProcessors, so values pushed before the action pipeline is subscribed are
     * dropped rather than buffered.
     */
    private val textEdited = PublishProcessor.create<SelectedSticker.Text>()
    private val textEditingCancelled = PublishProcessor.create<Unit>()

    private val initialStickers: List<StickerWithLayer> = template?.let(templateConverter::toLocalStickers) ?: emptyList()
    /**
     * Entities are built on the network scheduler and delivered on the UI scheduler.
     * replay(1).refCount() keeps the latest list only while at least one subscriber is connected.
     */
    private val initialEntities: Flowable<List<MotionEntity>> = entityCreator.createEntitiesFromList(networkScheduler, initialStickers, entityCreator::createEntityFromTemplateImageSticker)
        .observeOn(uiScheduler)
        .onlySuccess()
        .replay(1).refCount()

    /**
     * flatMap lets several selected images be created at once, so their results may arrive out of
     * selection order. share() makes the error stream and addSticker reuse one creation instead of
     * creating each image twice.
     */
    private val imageStickerToAddOrError: Flowable<Either<DefaultError, EntityAction>> = stickersBridgePresenter.imageStickerSelected
        .observeOn(networkScheduler)
        .flatMap { imageSticker -> addAndUpdateMediaAction(entityCreator.createImageEntity(imageSticker, true)) }
        .observeOn(uiScheduler)
        .share()

    /**
     * No observeOn here, so text entities are produced on whichever thread textStickerSelected
     * emits on.
     */
    private val textStickerToAdd: Flowable<EntityAction.Add> =
        stickersBridgePresenter.textStickerSelected
            .flatMap { entityCreator.createTextEntity(it) }
            .map(MotionViewPresenterTextStickerToAddClosure2)
            .share()

    /**
     * startWith(None) gives combineLatest users a value before the first selection. replay(1)
     * hands late subscribers the current selection.
     */
    private val selectedEntity: Flowable<Option<MotionEntity>> = motionViewEvents.entitySelectedFlowable
        .startWith(None)
        .replay(1)
        .refCount()

    private val isEntitySelected: Flowable<Boolean> = selectedEntity
        .map(MotionViewPresenterIsEntitySelectedClosure)
        .replay(1)
        .refCount()

    val editMode: Flowable<EditMode> = builderBridgePresenter.currentBuilderFragment
        .map(MotionViewPresenterEditModeClosure)

    val enteredRemoveArea: Flowable<Boolean> = motionViewEvents.removeAreaFlowable
        .map(MotionViewPresenterEnteredRemoveAreaClosure)
        .distinctUntilChanged()

    val entitiesAndLastAction: Flowable<EntitiesAndAction> = entityManager.entitiesFlowable
        .replay(1).refCount()

    private val currentEntities: Flowable<List<MotionEntity>> = entitiesAndLastAction
        .map(MotionViewPresenterCurrentEntitiesClosure)

    /**
     * concatMapMaybe runs one stepBack at a time, in click order. A Maybe that completes empty
     * emits nothing. share() lets error and subscribe() use the same clicks.
     */
    private val stepBackDone = stickerBarActions.stepBackClick
        .noFastClicksPlease(uiScheduler)
        .concatMapMaybe {
            entityManager.stepBack()
        }
        .share()

    /**
     * The explicit show/hide toggle is merged with isEntitySelected filtered by passIfFalse.
     */
    private val showOptionsBar: Flowable<Boolean> = stickerBarActions.showOptions.mergeWith(isEntitySelected.passIfFalse())

    /**
     * combineLatest emits only after all three sources have emitted, so the default from startWith
     * covers the time before that.
     */
    val entityLayerOptions: Flowable<EntityLayerOptions> = Flowables
        .combineLatest(currentEntities, selectedEntity, showOptionsBar) { entities, entity, showOptions -> setLayerOptions(entity, entities, showOptions) }
        .startWith(EntityLayerOptions.default())

    /**
     * The entity list is ignored, but each change to it recomputes the options. This picks up
     * changes such as a lock toggle on the selected entity.
     */
    val stickerOptions: Flowable<StickerOptions> = Flowables
        .combineLatest(selectedEntity, entityManager.stepsFlowable, currentEntities) { layer, steps, _ -> setStickerOptions(layer, steps) }
        .startWith(StickerOptions.default())

    /**
     * switchMap drops the tap stream of the previous selection. Each new selection starts a fresh
     * stream that ignores taps for its first 300 ms, timed on the network scheduler.
     */
    val editTextSticker: Flowable<SelectedSticker.Text> = selectedEntity
        .distinctUntilChanged(MotionViewPresenterEditTextStickerClosure)
        // sending new entity when selection changes
        .switchMap { maybeSelectedEntityFlowable ->
            motionViewEvents.singleTapUpFlowable
                // ignores taps during the first 300 ms after a selection change
                .skip(300L, TimeUnit.MILLISECONDS, networkScheduler)
                .map(MotionViewPresenterEditTextStickerClosure2x1(maybeSelectedEntityFlowable))
        }
        .onlyDefined()
        .filter(RxExtensionsFilterInstanceClosure3(TextEntity::class.java))
        .map(MotionViewPresenterSpecialInlinedFilterInstanceClosure)
        .filter(MotionViewPresenterEditTextStickerClosure3)
        .map(MotionViewPresenterEditTextStickerClosure4)
        .observeOn(uiScheduler)

    /**
     * Shared so that performAction and the stickersWereChanged subscriber see the same actions.
     * Without it, each subscription would build its own upstream chains, including their timers
     * and switchMaps.
     */
    private val entityActions = entityActions().share()

    /**
     * Exceptions become Left values instead of error signals, so one failing action does not end
     * the stream and later actions still run.
     */
    private val performAction = entityActions
        .map<Either<DefaultError, Unit>> { action: EntityAction ->
            try {
                this.entityManager.performAction(action)
                Unit.right()
            } catch (e: Exception) {
                e.toDefaultError().left()
            }
        }.share()

    /**
     * The Left sides of image creation, step back and action execution are merged into a single
     * error stream.
     */
    val error: Flowable<Option<DefaultError>> = Flowable.merge(
        imageStickerToAddOrError.leftOption(),
        stepBackDone.leftOption(),
        performAction.leftOption()
    )

    /**
     * performAction is subscribed before the second entityActions subscriber. With share()
     * multicasting in subscription order, an action is applied before stickersWereChanged is
     * notified.
     */
    fun subscribe(): CompositeDisposable = CompositeDisposable(
        performAction.subscribe(),
        entityActions.subscribe { stickersBridgePresenter.stickersWereChanged.onNext(Unit) },
        initialEntities.subscribe(entityManager::initialize),
        stepBackDone.subscribe()
    )

    /**
     * scan passes the previous Either along with each entity result, so each emitted action can
     * depend on the one before it.
     */
    private fun addAndUpdateMediaAction(entity: Flowable<Either<DefaultError, MotionEntity>>): Flowable<Either<DefaultError, EntityAction>> =
        entity.scan(DummyError.left() as Either<DefaultError, EntityAction>, MotionViewPresenterAddAndUpdateMediaActionClosure)
            .skip(1) // drops the DummyError seed that scan emits first

    private fun entityActions(): Flowable<EntityAction> {
        // Both the delete button and remove-area events take the latest selected entity. Before
        // any selection nothing is emitted, because onlyDefined filters out None.
        val deleteEntityAction = Flowable.merge(
            stickerBarActions.deleteStickerClick,
            motionViewEvents.removeAreaFlowable.filter(MotionViewPresenterEntityActionsDeleteEntityActionClosure)
        ).takeLatestFrom(selectedEntity.onlyDefined())
            .filter(MotionViewPresenterEntityActionsDeleteEntityActionClosure2)
            .map(MotionViewPresenterEntityActionsDeleteEntityActionClosure3)

        // Only successful image results become actions. Failures reach the user only through
        // error.
        val addSticker = Flowable.merge(imageStickerToAddOrError.onlySuccess(), textStickerToAdd)

        val moveSelectedEntityUp = stickerBarActions.layerUpClick
            .takeLatestFrom(selectedEntity.onlyDefined())
            .filter(MotionViewPresenterEntityActionsMoveUpEntityActionClosure)
            .map(MotionViewPresenterEntityActionsMoveUpEntityActionClosure2)

        val moveSelectedEntityDown = stickerBarActions.layerDownClick
            .takeLatestFrom(selectedEntity.onlyDefined())
            .filter(MotionViewPresenterEntityActionsMoveDownEntityActionClosure)
            .map(MotionViewPresenterEntityActionsMoveDownEntityActionClosure2)

        val toggleLayerLock = stickerBarActions.lockUnlockLayer
            .takeLatestFrom(selectedEntity.onlyDefined())
            .map(MotionViewPresenterEntityActionsLayerLockToggledActionClosure)

        val layerChanged = motionViewEvents.layerChangedFlowable
            .map(MotionViewPresenterEntityActionsLayerChangedActionClosure)

        // concat fixes the order: TextBeforeEditing is always emitted before StartedEditingText
        // for the same sticker.
        val editStickerText = editTextSticker
            .switchMap {
                // The local id, as a string, identifies the entity in both actions.
                val stickerId = it.localId.toString()
                Flowable.concat(
                    Flowable.just(EntityAction.TextBeforeEditing(stickerId, textHelper)),
                    Flowable.just(EntityAction.StartedEditingText(stickerId))
                )
            }

        val textEditedAction = textEdited
            .map { EntityAction.UpdateText(it, textHelper) }

        val editingCancelled = textEditingCancelled
            .map(MotionViewPresenterEntityActionsTextEditingCancelledActionClosure)

        // Merge keeps no order between sources; actions are applied in the order they arrive.
        return Flowable.merge(listOf(
            addSticker,
            deleteEntityAction,
            moveSelectedEntityUp,
            moveSelectedEntityDown,
            toggleLayerLock,
            layerChanged,
            editStickerText,
            textEditedAction,
            editingCancelled
        ))
    }

    /**
     * The first flag needs more than one step: one step gives false, two give true. The second
     * needs a selected, unlocked entity. The third needs any selection.
     */
    private fun setStickerOptions(selectedEntity: Option<MotionEntity>, steps: List<Step>): StickerOptions =
        StickerOptions(
            steps.size > 1,
            when (selectedEntity) {
                is None -> false
                is Some -> !selectedEntity.t.layer.isLocked
            },
            selectedEntity.isDefined()
        )

    /**
     * Entities are compared by identity. With the list [a, b, c] and c selected and unlocked, the
     * second flag is false (c is last) and the third is true (c is not first). A locked entity
     * sets both to false and the fourth to true.
     */
    private fun setLayerOptions(
        selectedEntity: Option<MotionEntity>,
        entities: List<MotionEntity>,
        showOptions: Boolean
    ): EntityLayerOptions =
        when (selectedEntity) {
            is None -> EntityLayerOptions.default()
            is Some -> {
                val entity = selectedEntity.t
                EntityLayerOptions(
                    showOptions,
                    !entity.layer.isLocked && entities.lastOrNull() !== entity,
                    !entity.layer.isLocked && entities.firstOrNull() !== entity,
                    entity.layer.isLocked
                )
            }
        }

    /**
     * Entry points for the text editor: an edited text becomes an UpdateText action, and a cancel
     * becomes the cancelled action.
     */
    fun textEdited(editedTextSticker: SelectedSticker.Text) = textEdited.onNext(editedTextSticker)
    fun textEditingCancelled() = textEditingCancelled.onNext(Unit)
}

/*
 * Holds the current motion entities, applies each EntityAction to them and records snapshot steps
 * for undo. initialize must run first: before it, performAction returns early and stepBack yields
 * an empty Maybe. Each change is pushed to BehaviorProcessors, so subscribers get the latest value
 * and later updates on the UI scheduler. stepBack rebuilds the previous step from its snapshots,
 * reusing live entities by id or asking EntityCreator for new ones.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import arrow.core.Either
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.eitherSequential
import com.meldetor.classbuzz.extensions.rx.mapRight
import com.meldetor.classbuzz.extensions.rx.toResult
import sticker.entity.Entity as MotionEntity
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor

class EntitiesManager(
    private val entityCreator: EntityCreator,
    @UiScheduler uiScheduler: Scheduler
) {

    /**
     * Null until initialize runs, and serves as the initialized flag.
     */
    private var currentEntities: EntitiesAndAction? = null
    private val newEntitiesProcessor = BehaviorProcessor.create<EntitiesAndAction>()
    private val stepsProcessor = BehaviorProcessor.create<List<Step>>()
    val entitiesFlowable = newEntitiesProcessor.observeOn(uiScheduler)
    val stepsFlowable = stepsProcessor.observeOn(uiScheduler)
    private val steps = mutableListOf<Step>()

    fun initialize(initialEntities: List<MotionEntity>) {
        currentEntities = EntitiesAndAction(initialEntities, EntityAction.InitialEntities)
        // Runs the initial action so the starting entities are emitted and saved as the first
        // step.
        performAction(EntityAction.InitialEntities)
    }

    private fun isInitialized() = currentEntities != null

    fun performAction(action: EntityAction) {
        if (!isInitialized()) return
        val updatedEntities = action.performAction(currentEntities!!.entities)
        currentEntities = EntitiesAndAction(updatedEntities, action)
        // Starting or cancelling text editing and updating media change the entities without
        // adding an undo step.
        if (action.canSaveStep()) {
            steps.add(Step(updatedEntities.toSnapshots(), action))
            notifyStepsChanged()
        }
        notifyEntitiesChanged()
    }

    fun stepBack(): Maybe<Either<DefaultError, EntitiesAndAction>> {
        // At least two steps are needed: with [initial, A] the call drops A and restores initial,
        // so the initial step alone is never removed here.
        return if (steps.size > 1 && isInitialized()) {
            // The step is removed when stepBack is called, not when the returned Maybe is
            // subscribed.
            steps.remove(steps.last())
            val largestUndoStep = steps.last()
            // concatMapSingle restores the snapshots one after another and keeps their order in
            // the resulting list.
            return Flowable.fromIterable(largestUndoStep.snapshots)
                .concatMapSingle { updatedEntityLayerOrCreateNew(it) }
                .toList()
                .eitherSequential()
                .mapRight { updatedEntities ->
                    currentEntities = EntitiesAndAction(updatedEntities, largestUndoStep.lastAction)
                    largestUndoStep.lastAction.onStepBack(currentEntities!!.entities)
                    notifyEntitiesChanged()
                    notifyStepsChanged()
                    currentEntities!!
                }
                .toMaybe()
        } else Maybe.empty()
    }

    private fun updatedEntityLayerOrCreateNew(snapshot: EntitySnapshot): Single<Either<DefaultError, MotionEntity>> {
        // An entity already present is reused by localId and only gets the snapshot's layer copy,
        // while a missing one is rebuilt.
        val currentEntity = currentEntities!!.entities.findById(snapshot.localId)
        return if (currentEntity != null) {
            currentEntity.layer = snapshot.copyOfLayer
            Single.just(currentEntity).toResult()
        } else {
            // Only the first emission is used, and an empty source ends in an error.
            entityCreator.createEntityFromSnapshot(snapshot).take(1).singleOrError()
        }
    }

    private fun notifyEntitiesChanged() {
        newEntitiesProcessor.onNext(currentEntities)
    }

    private fun notifyStepsChanged() {
        stepsProcessor.onNext(steps)
    }

    private fun EntityAction.canSaveStep() =
        this !is EntityAction.EditingTextCancelled && this !is EntityAction.StartedEditingText && this !is EntityAction.UpdateMedia
}

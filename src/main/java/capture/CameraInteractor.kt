/*
 * Builds the entities once from the stored snapshots and shares that single result between the two
 * public streams. entitiesAndActions carries the successfully created entities, first as created
 * and then resized for each canvas size the motion view reports, and errors carries each failed
 * creation. Creation runs on the background scheduler, and results are delivered on the UI
 * scheduler.
 */
package capture

import app.camera.SubscriptionRegistry
import app.sticker.entity.EditAction
import app.sticker.entity.EntitiesAndAction
import app.sticker.entity.EntityResizer
import app.sticker.entity.StickerEntityFactory
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents
import either.Either
import errors.AppError
import io.reactivex.Flowable
import io.reactivex.Scheduler
import sticker.entity.Entity

/**
 * The stickers of the builder's canvas (the snapshot kept under [snapshotsId]) as entities of a camera screen's
 * motion view, resized to its canvas (written from its callers: CameraFragmentMembersInjector,
 * VideoFragmentMembersInjector, FragmentAction, CameraPreviewViewModel).
 */
class CameraInteractor(
    snapshotsId: Long,
    canvasStorage: SubscriptionRegistry,
    entityFactory: StickerEntityFactory,
    entityResizer: EntityResizer,
    motionViewEvents: MotionViewEvents,
    uiScheduler: Scheduler,
    backgroundScheduler: Scheduler
) {

    /**
     * Snapshots become entities one at a time, in order, each keeping only the last value of its
     * creation stream; replay(1).refCount() lets both public streams share one run while either is
     * subscribed.
     */
    private val entitiesResult: Flowable<List<Either<AppError, Entity>>> =
        Flowable.fromIterable(canvasStorage.subscriptions[snapshotsId].orEmpty())
            .concatMapSingle { snapshot ->
                entityFactory.createEntity(
                    snapshot.sticker, false, snapshot.width, snapshot.height, snapshot.layer.copyLayer(), null
                )
                    .subscribeOn(backgroundScheduler)
                    .onBackpressureLatest()
                    .lastOrError()
            }
            .toList()
            .toFlowable()
            .observeOn(uiScheduler)
            .replay(1).refCount()

    /**
     * An id with no snapshots yields an empty list, so this stream still emits an empty first item
     * before any canvas size arrives.
     */
    val entitiesAndActions: Flowable<EntitiesAndAction> = entitiesResult
        .map { results -> results.filterIsInstance<Either.TemplateResultSuccess<Entity>>().map { it.value } }
        .switchMap { entities ->
            motionViewEvents.canvasSizeFlow
                .map { size ->
                    EntitiesAndAction(entityResizer.resizeAll(size.width, size.height, entities), EditAction.NoOpAction)
                }
                .startWith(EntitiesAndAction(entities, EditAction.NoOpAction))
        }

    val errors: Flowable<AppError> = entitiesResult
        .flatMapIterable { results -> results.filterIsInstance<Either.TemplateResultError<AppError>>().map { it.error } }
}

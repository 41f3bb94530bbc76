/*
 * Builds the reactive streams behind a camera preview screen. A done click saves the captured file
 * and emits its Uri. A progress flag is derived from the same clicks. Sticker entities are loaded
 * from stored snapshots. All streams are built in field initializers in declaration order, so
 * closeWithResult must stay above progressVisibility, which reads it.
 */
package com.meldetor.classbuzz.view.builder.camera

import android.net.Uri
import arrow.core.Either
import com.meldetor.classbuzz.extensions.rx.onlyRight as onlySuccess
import com.meldetor.classbuzz.dagger.NetworkScheduler
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.noFastClicksPlease
import com.meldetor.classbuzz.storage.CameraFileStorageManager
import com.meldetor.classbuzz.view.builder.canvas.motionview.EntitiesAndAction
import com.meldetor.classbuzz.view.builder.canvas.motionview.EntityAction
import com.meldetor.classbuzz.view.builder.canvas.motionview.EntityCreator
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.CanvasSize
import sticker.entity.Entity as MotionEntity
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import java.io.File
import javax.inject.Inject

class CameraPreviewPresenter @Inject constructor(
    @UiScheduler uiScheduler: Scheduler,
    @NetworkScheduler networkScheduler: Scheduler,
    storageManager: CameraFileStorageManager,
    cameraSnapshotsManager: CameraSnapshotsManager,
    entityCreator: EntityCreator,
    snapshotsId: Long,
    file: File,
    fileType: String
) {


    data class AndroidProvider(
        val canvasSize: () -> CanvasSize
    )

    /**
     * Being a PublishSubject, clicks reach only subscribers present when they are pushed.
     */
    val doneClick = PublishSubject.create<Unit>()
    /**
     * switchMapSingle disposes a save still running when a newer click arrives. share lets
     * progressVisibility and the screen use one save instead of starting two.
     */
    val closeWithResult: Observable<Uri> =
        doneClick
            .noFastClicksPlease(networkScheduler)
            .switchMapSingle {
                // Any fileType other than "video" is saved as an image.
                if (fileType == "video") {
                    storageManager.saveVideoAndGetItsUri(file)
                } else {
                    storageManager.saveImageAndGetItsUri(file)
                }
            }
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .share()
    /**
     * Emits true on each click and false when its Uri arrives. LATEST keeps only the newest flag
     * when downstream lags.
     */
    val progressVisibility: Flowable<Boolean> = Observable.merge(
        doneClick
            .map { true },
        closeWithResult
            .map { false }
    )
        .toFlowable(BackpressureStrategy.LATEST)
    /**
     * replay(1).refCount() hands the last result to late subscribers while at least one subscriber
     * stays.
     */
    private val stickerEntitiesResult: Flowable<Either<DefaultError, List<MotionEntity>>> =
        entityCreator
            .createEntitiesFromList(
                networkScheduler,
                cameraSnapshotsManager.get(snapshotsId),
                entityCreator::createEntityFromSnapshot
            )
            .observeOn(uiScheduler)
            .replay(1)
            .refCount()


    /**
     * onlySuccess unwraps the Either, and each list is tagged as the initial entities.
     */
    val stickerEntities: Flowable<EntitiesAndAction> =
        stickerEntitiesResult
            .onlySuccess()
            .map { EntitiesAndAction(it, EntityAction.InitialEntities) }
}

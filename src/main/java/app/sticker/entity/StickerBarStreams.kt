package app.sticker.entity

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents.RemoveArea
import either.Either
import errors.AppError
import io.reactivex.Flowable
import result.value
import sticker.entity.Entity

// Stream pieces StickerBarPresenter names, written from their callers in it.

/** Seed of the sticker-creation scan: no entity created yet (the first created entity is then added, later ones update its media). */
internal object EmptyError : AppError()

/** The entities of a restored step: all successes, or the first error. */
internal val SequenceEither = { results: List<Either<AppError, Entity>> ->
    val firstError = results.firstOrNull { it is Either.TemplateResultError }
    @Suppress("UNCHECKED_CAST")
    if (firstError != null) firstError as Either<AppError, List<Entity>>
    else Either.TemplateResultSuccess(results.map { (it as Either.TemplateResultSuccess<Entity>).value })
}

/** Each result as its error, if any. */
internal fun <L, R> Flowable<Either<L, R>>.toErrorOption(): Flowable<Option<L>> =
    map { result ->
        when (result) {
            is Either.TemplateResultError -> Some(result.error)
            is Either.TemplateResultSuccess -> None
        }
    }

/** The entity the canvas has selected, if any. */
internal val MotionViewEvents.selectedEntity: Flowable<Option<Entity>>
    get() = selectionFlow.map { Option.fromNullable(it.value()) }

/** Taps on the canvas, with the entity tapped if any. */
internal val MotionViewEvents.entityTaps: Flowable<Option<Entity>>
    get() = tapFlow.map { Option.fromNullable(it.value()) }

/** Whether a dragged entity is over the remove area. */
internal val SelectionIdMapper = { it: RemoveArea -> it.isWithinRemoveArea }

/** A new canvas size resizes the entities to it. */
internal val EntitiesChangedActionMapper: (MotionViewEvents.CanvasSize) -> EditAction =
    { EditAction.CanvasSizeChanged(it) }

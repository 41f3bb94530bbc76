/*
 * Combines the action produced so far with a newly loaded entity, so that a stream of entity
 * results becomes Add or UpdateMedia actions, with nothing but the Left or Right case of each
 * input choosing the branch.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import arrow.core.Either

import com.meldetor.classbuzz.errorhandler.DefaultError
import sticker.entity.Entity as MotionEntity

import io.reactivex.functions.BiFunction

// The first media becomes an Add, later ones an UpdateMedia; errors pass through.
internal object MotionViewPresenterAddAndUpdateMediaActionClosure :
    BiFunction<Either<DefaultError, EntityAction>, Either<DefaultError, MotionEntity>,
            Either<DefaultError, EntityAction>> {
    /**
     * If each result is fed back in as previousValue, the inputs media, error, media give Add,
     * then the error, then Add again, because the error is itself a Left.
     */
    override fun apply(
        previousValue: Either<DefaultError, EntityAction>,
        newValue: Either<DefaultError, MotionEntity>
    ): Either<DefaultError, EntityAction> = when (previousValue) {
        is Either.Left -> when (newValue) {
            is Either.Right -> Either.Right(EntityAction.Add(newValue.b))
            is Either.Left -> newValue
        }
        is Either.Right -> when (newValue) {
            is Either.Right -> Either.Right(EntityAction.UpdateMedia(newValue.b))
            is Either.Left -> newValue
        }
    }
}

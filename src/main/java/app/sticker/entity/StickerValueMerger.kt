/*
 * Wraps a new entity result as an Add action when the previous value is a TemplateResultError,
 * otherwise as an UpdateMedia action.
 */
package app.sticker.entity

import sticker.entity.Entity
import errors.AppError
import either.Either
import either.map

val StickerValueMerger: (Either<*, *>, Either<AppError, Entity>) -> Either<AppError, EditAction> =
    { previousValue, newValue ->
        when (previousValue) {
            is Either.TemplateResultError -> newValue.map(WrapTextEntityA)
            else -> newValue.map(WrapEntityLayer)
        }
    }

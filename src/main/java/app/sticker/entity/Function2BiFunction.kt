/*
 * Adapts a Kotlin two-argument function to RxJava's BiFunction interface; apply forwards both
 * Either arguments unchanged and returns the function's result.
 */
package app.sticker.entity

import sticker.entity.Entity
import errors.AppError
import either.Either
import io.reactivex.functions.BiFunction

class Function2BiFunction(
    private val function: (Either<*, *>, Either<AppError, Entity>) -> Either<AppError, EditAction>
) : BiFunction<Either<*, *>, Either<AppError, Entity>, Either<AppError, EditAction>> {
    override fun apply(t: Either<*, *>, u: Either<AppError, Entity>) =
        function(t, u)
}

package either

/** The success value mapped by [function], an error kept as it is (written from its callers: StickerValueMerger). */
fun <E, T, R> Either<E, T>.map(function: (T) -> R): Either<E, R> =
    when (this) {
        is Either.TemplateResultError -> this
        is Either.TemplateResultSuccess -> Either.TemplateResultSuccess(function(value))
    }

/** The success value's next result from [function], an error kept as it is (written from its callers: UserPostStickerSource). */
fun <E, T, R> Either<E, T>.flatMap(function: (T) -> Either<E, R>): Either<E, R> =
    when (this) {
        is Either.TemplateResultError -> this
        is Either.TemplateResultSuccess -> function(value)
    }

/** The success value, or [default] for an error (written from its callers: UserPostStickerSource). */
fun <E, T> Either<E, T>.getOrElse(default: () -> T): T =
    when (this) {
        is Either.TemplateResultError -> default()
        is Either.TemplateResultSuccess -> value
    }

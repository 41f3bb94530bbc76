package either

/**
 * The outcome of an operation that can fail: [TemplateResultError] holds the error, [TemplateResultSuccess] the value.
 */
sealed class Either<out E, out T> {

    data class TemplateResultError<out E>(val error: E) : Either<E, Nothing>()

    data class TemplateResultSuccess<out T>(val value: T) : Either<Nothing, T>()
}

/** The value of a success, or null for an error. */
val <T> Either<*, T>.rightValue: T?
    get() = (this as? Either.TemplateResultSuccess<T>)?.value

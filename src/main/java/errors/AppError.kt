package errors

/** An error the app reports, with the throwable behind it where there is one. */
abstract class AppError {
    open val throwable: Throwable? = null
}

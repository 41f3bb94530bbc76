package app.dismissal

import errors.AppError

/** The user closed a sign-in dialog without signing in: nothing to report (written from its caller, SignInPresenter). */
object DismissedFailure : AppError()

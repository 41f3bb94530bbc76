/*
 * Sign-in failure markers; loginWithEmail uses IdleStatus and PendingStatus for blank fields.
 */
package app.rx.functions

import errors.AppError as Failure

abstract class SignInStatus : Failure() {

    object IdleStatus : SignInStatus()

    object PendingStatus : SignInStatus()

    object DoneStatus : SignInStatus()
}

package app.rx.functions

import app.core.Failure

abstract class SignInStatus : Failure() {

    object IdleStatus : SignInStatus()

    object PendingStatus : SignInStatus()

    object DoneStatus : SignInStatus()
}

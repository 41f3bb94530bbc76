/*
 * The single failure value that is reported when the login is cancelled.
 */
package login

import failures.LoginFailure

object CancelResult : LoginFailure()

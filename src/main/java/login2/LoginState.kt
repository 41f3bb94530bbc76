/*
 * Sealed login outcomes: an error with its cause, success with a first name, and data-less loading
 * and initial markers.
 */
package login2

import errors.AppError as ApiError

sealed class LoginState {
    data class Error(val error: ApiError) : LoginState()
    data class Success(val firstName: String) : LoginState()
    object LoadingState : LoginState()
    object InitialState : LoginState()
}

/*
 * Paging load states: three loading kinds, a success state, and two error kinds that each carry
 * the AppError which caused the failure.
 */
package paging

import errors.AppError

sealed class LoadState {
    sealed class LoadingState: LoadState() {
        data object Refreshing: LoadingState()
        data object InitialLoading : LoadingState()
        data object LoadingMore: LoadingState()
    }

    data object Success : LoadState()

    sealed class LoadStateError: LoadState() {
        data class InitError(val defaultError: AppError): LoadStateError()
        data class LoadMoreError(val defaultError: AppError) : LoadStateError()
    }
}

/*
 * Retries the pager's failed load, keeping the subscription in the view model's disposables.
 */
package app.history

import app.rx2.addTo

class RetryAction(private val viewModel: PostHistoryViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.paginatedPostHistoryUseCase.retry().subscribe().addTo(viewModel.disposables)
    }
}

package home

import app.binding.CoordinatorPagerBinding as MainBinding

/** Written from its caller (MainActivity): shows the refresh indicator while the sections load. */
class LoadingBinder(private val binding: MainBinding) : (Boolean) -> Unit {

    override fun invoke(loading: Boolean) {
        binding.refreshLayout.isRefreshing = loading
    }
}

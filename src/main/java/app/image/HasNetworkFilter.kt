/*
 * A filter that passes statuses reporting a network; HAS_NETWORK is a shared instance because the
 * filter holds no state.
 */
package app.image

import com.meldetor.classbuzz.utils.NetworkStatusManager.NetworkStatus

class HasNetworkFilter : Function1<NetworkStatus, Boolean> {

    companion object {
        val HAS_NETWORK = HasNetworkFilter()
    }

    override fun invoke(networkStatus: NetworkStatus): Boolean = networkStatus.hasNetwork()
}

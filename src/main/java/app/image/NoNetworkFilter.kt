/*
 * The inverse of HasNetworkFilter: it passes only statuses without a network, and
 * NO_NETWORK_FILTER is a shared stateless instance.
 */
package app.image

import com.meldetor.classbuzz.utils.NetworkStatusManager.NetworkStatus

class NoNetworkFilter : Function1<NetworkStatus, Boolean> {
    companion object {
        val NO_NETWORK_FILTER = NoNetworkFilter()
    }

    override fun invoke(networkStatus: NetworkStatus): Boolean = !networkStatus.hasNetwork()
}

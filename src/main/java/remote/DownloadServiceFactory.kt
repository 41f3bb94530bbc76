package remote

import com.tonyodev.fetch2.Fetch
import dagger.internal.Factory
import download.rx.RxFetch
import javax.inject.Provider

/** Written from its callers (AppComponent's downloadServiceProvider): the Rx wrapper of the Fetch downloader. */
class DownloadServiceFactory(
    private val fetchProvider: Provider<*>,
    private val id: Int
) : Factory<RxFetch> {
    override fun get(): RxFetch = RxFetch(fetchProvider.get() as Fetch)
}

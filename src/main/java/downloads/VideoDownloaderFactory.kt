/*
 * Dagger factory that builds a ClearOldDownloadsScheduler from four providers.
 */
package downloads

import android.content.Context
import androidx.work.WorkManager
import dagger.internal.Factory
import download.rx.ClearOldDownloadsScheduler
import download.rx.RxFetch
import io.reactivex.Scheduler
import javax.inject.Provider

/** Written from its callers (AppComponent's videoDownloaderProvider): the video downloads manager. */
class VideoDownloaderFactory(
    private val contextProvider: Provider<Context>,
    private val rxFetchProvider: Provider<RxFetch>,
    private val workManagerProvider: Provider<WorkManager>,
    private val networkSchedulerProvider: Provider<Scheduler>
) : Factory<ClearOldDownloadsScheduler> {
    /**
     * Each call reads every provider again and builds a new scheduler; nothing here caches it.
     * Arguments go in the constructor's order: context, fetch client, WorkManager, network
     * scheduler.
     */
    override fun get(): ClearOldDownloadsScheduler = ClearOldDownloadsScheduler(
        contextProvider.get(),
        rxFetchProvider.get(),
        workManagerProvider.get(),
        networkSchedulerProvider.get()
    )
}

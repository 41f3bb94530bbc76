/*
 * Configures and returns a Fetch download manager.
 */
package app.di.modules

import android.content.Context
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import dagger.internal.Factory
import javax.inject.Provider

class FetchProviderFactory(
    private val module: NetworkModule,
    private val contextProvider: Provider<Context>
) : Factory<Fetch> {

    override fun get(): Fetch {
        val context = contextProvider.get()
        // The application context lets Fetch outlive whichever Activity supplied the context.
        val appContext = context.applicationContext
        // Downloads run one at a time, progress is reported at most once per 1000 ms, and the
        // namespace keeps these download records apart.
        val configuration = FetchConfiguration.Builder(appContext)
            .setNamespace("LibGlobalFetchLib")
            .setDownloadConcurrentLimit(1)
            .setProgressReportingInterval(1000L)
            .build()
        return Fetch.Impl.getInstance(configuration)
    }
}

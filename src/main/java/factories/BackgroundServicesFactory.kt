package factories

import android.content.Context
import app.auth2.AuthDependencies
import com.meldetor.classbuzz.analytics.Analytics
import com.meldetor.classbuzz.utils.NetworkStatusManager
import dagger.internal.Factory
import io.reactivex.Scheduler
import javax.inject.Provider

/**
 * Written from its callers (AppComponent): serves two providers, the network status manager (id 0, from the
 * analytics) and the auth dependencies (id 1, from the ui scheduler).
 */
class BackgroundServicesFactory(
    private val contextProvider: Provider<Context>,
    private val provider: Provider<*>,
    private val id: Int
) : Factory<Any> {
    override fun get(): Any = when (id) {
        0 -> NetworkStatusManager(contextProvider.get(), provider.get() as Analytics)
        else -> AuthDependencies(contextProvider.get(), provider.get() as Scheduler)
    }
}

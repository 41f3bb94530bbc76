/*
 * Builds the pager of the user's posts with the default paging config, the post manager and two
 * schedulers.
 */
package share

import app.auth.UserPostManager
import app.history.UserPostPager
import dagger.internal.Factory
import io.reactivex.Scheduler
import javax.inject.Provider
import paging.PagingConfig

/** Written from its callers (AppComponent's shareRepositoryProvider): the pager of the user's posts. */
class ShareRepositoryFactory(
    private val userPostManagerProvider: Provider<UserPostManager>,
    private val uiSchedulerProvider: Provider<Scheduler>,
    private val networkSchedulerProvider: Provider<Scheduler>
) : Factory<UserPostPager> {
    /**
     * A new PagingConfig with its default values is made on each call, so every pager gets its own
     * config object.
     */
    override fun get(): UserPostPager =
        UserPostPager(PagingConfig(), userPostManagerProvider.get(), uiSchedulerProvider.get(), networkSchedulerProvider.get())
}

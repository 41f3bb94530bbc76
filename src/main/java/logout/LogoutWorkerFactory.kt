/*
 * Gives the worker map a ChildWorkerFactory. Its createWorker builds a LogoutWorker from
 * WorkManager's context and parameters plus a notification token DAO.
 */
package logout

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.meldetor.classbuzz.dao.NotificationTokenDao
import com.meldetor.classbuzz.logout.LogoutWorker
import dagger.internal.Factory
import javax.inject.Provider
import workers.ChildWorkerFactory

/** Written from its callers (AppComponent's worker map): provides the factory of LogoutWorker. */
class LogoutWorkerFactory(
    private val tokenDaoProvider: Provider<NotificationTokenDao>
) : Factory<ChildWorkerFactory> {
    /**
     * get() makes a new factory object each time. The DAO is taken from its provider on each
     * worker creation, not when the factory is made.
     */
    override fun get(): ChildWorkerFactory = object : ChildWorkerFactory {
        override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker =
            LogoutWorker(context, params, tokenDaoProvider.get())
    }
}

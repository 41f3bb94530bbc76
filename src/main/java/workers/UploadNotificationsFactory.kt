package workers

import android.content.Context
import app.worker.WorkerParameterStorage
import com.google.gson.Gson
import dagger.internal.Factory
import javax.inject.Provider

/** Written from its callers (AppComponent's upload worker slot): provides the storage of the upload workers' parameters. */
class UploadNotificationsFactory(
    private val contextProvider: Provider<Context>,
    private val gsonProvider: Provider<Gson>
) : Factory<WorkerParameterStorage> {
    override fun get(): WorkerParameterStorage = WorkerParameterStorage(contextProvider.get(), gsonProvider.get())
}

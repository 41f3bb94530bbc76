package app.di.modules

import android.content.Context
import com.meldetor.classbuzz.dagger.modules.AppModule as ContextModuleType
import dagger.internal.Factory as ComponentFactory
import javax.inject.Provider as Lazy
import androidx.work.WorkManager as WorkScheduler

class WorkManagerFactory(
    private val module: ContextModuleType,
    private val contextProvider: Lazy<Context>,
) : ComponentFactory<WorkScheduler> {
    override fun get(): WorkScheduler =
        WorkScheduler.getInstance(
            contextProvider.get(),
        )
}

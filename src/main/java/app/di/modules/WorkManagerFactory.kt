/*
 * Hands out WorkManager for the provided Context through getInstance. That returns the
 * process-wide WorkManager instead of building one, so repeated get() calls give the same object.
 */
package app.di.modules

import android.content.Context
import com.meldetor.classbuzz.dagger.modules.AppModule as ContextModuleType
import dagger.internal.Factory
import javax.inject.Provider
import androidx.work.WorkManager as WorkScheduler

class WorkManagerFactory(
    private val module: ContextModuleType,
    private val contextProvider: Provider<Context>,
) : Factory<WorkScheduler> {
    override fun get(): WorkScheduler =
        WorkScheduler.getInstance(
            contextProvider.get(),
        )
}

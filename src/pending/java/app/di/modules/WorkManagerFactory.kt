package app.di.modules

import android.content.Context
import core.ContextModuleType
import factory.ComponentFactory
import inject.Lazy
import work.WorkScheduler

class WorkManagerFactory(
    private val module: ContextModuleType,
    private val contextProvider: Lazy<Context>,
) : ComponentFactory {
    override fun get(): WorkScheduler =
        WorkScheduler.getInstance(
            contextProvider.get(),
        )
}

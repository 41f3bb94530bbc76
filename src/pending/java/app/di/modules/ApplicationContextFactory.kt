package app.di.modules

import android.content.Context
import com.meldetor.classbuzz.App
import core.ContextModuleType
import factory.ComponentFactory
import inject.Lazy

class ApplicationContextFactory(
    private val module: ContextModuleType,
    private val applicationProvider: Lazy<App>,
) : ComponentFactory {
    override fun get(): Context = applicationProvider.get().applicationContext
}

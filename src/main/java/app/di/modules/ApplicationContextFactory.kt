package app.di.modules

import android.content.Context
import com.meldetor.classbuzz.App
import com.meldetor.classbuzz.dagger.modules.AppModule as ContextModuleType
import dagger.internal.Factory as ComponentFactory
import javax.inject.Provider as Lazy

class ApplicationContextFactory(
    private val module: ContextModuleType,
    private val applicationProvider: Lazy<App>,
) : ComponentFactory<Context> {
    override fun get(): Context = applicationProvider.get().applicationContext
}

/*
 * Supplies the Context binding as the application context of App, so consumers get the
 * process-wide context instead of any Activity.
 */
package app.di.modules

import android.content.Context
import com.meldetor.classbuzz.App
import com.meldetor.classbuzz.dagger.modules.AppModule as ContextModuleType
import dagger.internal.Factory
import javax.inject.Provider

class ApplicationContextFactory(
    private val module: ContextModuleType,
    private val applicationProvider: Provider<App>,
) : Factory<Context> {
    override fun get(): Context = applicationProvider.get().applicationContext
}

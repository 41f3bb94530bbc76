package modules

import app.di.modules.GoogleAuthLogger
import com.meldetor.classbuzz.dagger.modules.AppModule
import dagger.internal.Factory
import logs.DebugLogger

/** Written from its callers (AppComponent's fileProvider: the one logger of ServiceModule, AppServices and the AppsFlyer manager). */
class FileProviderFactory(private val module: AppModule) : Factory<DebugLogger> {
    override fun get(): DebugLogger = GoogleAuthLogger()
}

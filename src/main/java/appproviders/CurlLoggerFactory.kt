package appproviders

import app.di.modules.CrashlyticsLogger
import com.meldetor.classbuzz.dagger.modules.AppModule
import dagger.internal.Factory
import logging.TokenLogger

/** Written from its callers (AppComponent's ok2CurlProvider, the token logger of the token interceptor/refresher). */
class CurlLoggerFactory(
    private val module: AppModule,
    private val id: Int
) : Factory<TokenLogger> {
    override fun get(): TokenLogger = CrashlyticsLogger()
}

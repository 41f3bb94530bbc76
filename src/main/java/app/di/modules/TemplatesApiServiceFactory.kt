/*
 * Produces TemplatesApiService by asking the provided Retrofit for a proxy of that interface.
 * Requests then use whatever base URL and converters that Retrofit carries.
 */
package app.di.modules

import com.meldetor.classbuzz.dagger.modules.ApiServiceModule
import com.meldetor.classbuzz.api.service.TemplatesApiService
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.create

class TemplatesApiServiceFactory(
    private val module: ApiServiceModule,
    private val retrofitProvider: Provider<Retrofit>,
) : Factory<TemplatesApiService> {
    override fun get(): TemplatesApiService = retrofitProvider.get().create<TemplatesApiService>()
}

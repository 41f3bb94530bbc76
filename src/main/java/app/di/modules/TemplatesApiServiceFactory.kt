package app.di.modules

import com.meldetor.classbuzz.dagger.modules.ApiServiceModule
import com.meldetor.classbuzz.api.service.TemplatesApiService
import dagger.internal.Factory as ComponentFactory
import javax.inject.Provider as Lazy
import retrofit2.Retrofit
import retrofit2.create

class TemplatesApiServiceFactory(
    private val module: ApiServiceModule,
    private val retrofitProvider: Lazy<Retrofit>,
) : ComponentFactory<TemplatesApiService> {
    override fun get(): TemplatesApiService = retrofitProvider.get().create<TemplatesApiService>()
}

package app.di.modules

import com.meldetor.classbuzz.api.service.TemplatesApiService
import factory.ComponentFactory
import inject.Lazy
import retrofit2.Retrofit
import retrofit2.create

class TemplatesApiServiceFactory(
    private val module: ApiServiceModule,
    private val retrofitProvider: Lazy<Retrofit>,
) : ComponentFactory {
    override fun get(): TemplatesApiService = retrofitProvider.get().create<TemplatesApiService>()
}

package app.di.modules

import com.meldetor.classbuzz.api.service.BackgroundApiService
import factory.ComponentFactory
import inject.Lazy
import retrofit2.Retrofit
import retrofit2.create

class BackgroundApiServiceFactory(
    private val module: ApiServiceModule,
    private val retrofitProvider: Lazy<Retrofit>,
) : ComponentFactory {
    override fun get(): BackgroundApiService = retrofitProvider.get().create<BackgroundApiService>()
}

package app.di.modules

import com.meldetor.classbuzz.dagger.modules.ApiServiceModule
import com.meldetor.classbuzz.api.service.BackgroundApiService
import dagger.internal.Factory as ComponentFactory
import javax.inject.Provider as Lazy
import retrofit2.Retrofit
import retrofit2.create

class BackgroundApiServiceFactory(
    private val module: ApiServiceModule,
    private val retrofitProvider: Lazy<Retrofit>,
) : ComponentFactory<BackgroundApiService> {
    override fun get(): BackgroundApiService = retrofitProvider.get().create<BackgroundApiService>()
}

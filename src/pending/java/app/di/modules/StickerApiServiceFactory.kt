package app.di.modules

import com.meldetor.classbuzz.api.service.StickerApiService
import factory.ComponentFactory
import inject.Lazy
import retrofit2.Retrofit
import retrofit2.create

class StickerApiServiceFactory(
    private val module: ApiServiceModule,
    private val retrofitProvider: Lazy<Retrofit>,
) : ComponentFactory {
    override fun get(): StickerApiService = retrofitProvider.get().create<StickerApiService>()
}

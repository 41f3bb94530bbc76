/*
 * Creates the StickerApiService implementation from the provided Retrofit instance with the
 * reified create extension, giving a fresh proxy on every get().
 */
package app.di.modules

import com.meldetor.classbuzz.dagger.modules.ApiServiceModule
import com.meldetor.classbuzz.api.service.StickerApiService
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.create

class StickerApiServiceFactory(
    private val module: ApiServiceModule,
    private val retrofitProvider: Provider<Retrofit>,
) : Factory<StickerApiService> {
    override fun get(): StickerApiService = retrofitProvider.get().create<StickerApiService>()
}

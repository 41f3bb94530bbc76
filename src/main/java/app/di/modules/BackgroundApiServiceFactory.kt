/*
 * Turns the shared Retrofit instance into a BackgroundApiService with Retrofit's reified create
 * extension, which builds a proxy for the interface's annotated methods on every get().
 */
package app.di.modules

import com.meldetor.classbuzz.dagger.modules.ApiServiceModule
import com.meldetor.classbuzz.api.service.BackgroundApiService
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.create

class BackgroundApiServiceFactory(
    private val module: ApiServiceModule,
    private val retrofitProvider: Provider<Retrofit>,
) : Factory<BackgroundApiService> {
    override fun get(): BackgroundApiService = retrofitProvider.get().create<BackgroundApiService>()
}

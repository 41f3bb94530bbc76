/*
 * Supplies UserApiService as a Retrofit proxy created from the provided Retrofit instance. Each
 * get() asks Retrofit for a new proxy of the interface.
 */
package app.di.modules

import com.meldetor.classbuzz.dagger.modules.ApiServiceModule
import com.meldetor.classbuzz.api.service.UserApiService
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.create

class UserApiServiceFactory(
    private val module: ApiServiceModule,
    private val retrofitProvider: Provider<Retrofit>,
) : Factory<UserApiService> {
    override fun get(): UserApiService = retrofitProvider.get().create<UserApiService>()
}

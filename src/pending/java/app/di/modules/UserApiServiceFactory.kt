package app.di.modules

import com.meldetor.classbuzz.api.service.UserApiService
import factory.ComponentFactory
import inject.Lazy
import retrofit2.Retrofit
import retrofit2.create

class UserApiServiceFactory(
    private val module: ApiServiceModule,
    private val retrofitProvider: Lazy<Retrofit>,
) : ComponentFactory {
    override fun get(): UserApiService = retrofitProvider.get().create<UserApiService>()
}

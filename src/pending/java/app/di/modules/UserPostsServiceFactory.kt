package app.di.modules

import com.meldetor.classbuzz.api.service.UserPostsService
import factory.ComponentFactory
import inject.Lazy
import retrofit2.Retrofit
import retrofit2.create

class UserPostsServiceFactory(
    private val module: ApiServiceModule,
    private val retrofitProvider: Lazy<Retrofit>,
) : ComponentFactory {
    override fun get(): UserPostsService = retrofitProvider.get().create<UserPostsService>()
}

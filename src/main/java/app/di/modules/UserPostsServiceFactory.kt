package app.di.modules

import com.meldetor.classbuzz.dagger.modules.ApiServiceModule
import com.meldetor.classbuzz.api.service.UserPostsService
import dagger.internal.Factory as ComponentFactory
import javax.inject.Provider as Lazy
import retrofit2.Retrofit
import retrofit2.create

class UserPostsServiceFactory(
    private val module: ApiServiceModule,
    private val retrofitProvider: Lazy<Retrofit>,
) : ComponentFactory<UserPostsService> {
    override fun get(): UserPostsService = retrofitProvider.get().create<UserPostsService>()
}

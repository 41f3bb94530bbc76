/*
 * Obtains UserPostsService from the provided Retrofit through the reified create extension. Every
 * call returns a new proxy built from the interface's annotations.
 */
package app.di.modules

import com.meldetor.classbuzz.dagger.modules.ApiServiceModule
import com.meldetor.classbuzz.api.service.UserPostsService
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.create

class UserPostsServiceFactory(
    private val module: ApiServiceModule,
    private val retrofitProvider: Provider<Retrofit>,
) : Factory<UserPostsService> {
    override fun get(): UserPostsService = retrofitProvider.get().create<UserPostsService>()
}

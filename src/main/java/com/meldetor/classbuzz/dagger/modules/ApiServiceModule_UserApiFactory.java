/*
 * Supplies a UserApiService for injection by passing a Retrofit from the provider to the module's
 * userApi method. get calls provideInstance, which resolves Retrofit and calls proxyUserApi. The
 * same module object is reused on every call, but the service is built again each time, since
 * nothing here stores it.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.api.service.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_UserApiFactory implements Factory<UserApiService> {
    private final ApiServiceModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceModule_UserApiFactory(ApiServiceModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserApiService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static UserApiService provideInstance(ApiServiceModule module,
            Provider<Retrofit> retrofitProvider) {
        // The provider is queried only now, so a Retrofit binding that fails surfaces on get and
        // not at creation.
        return proxyUserApi(module, retrofitProvider.get());
    }

    public static ApiServiceModule_UserApiFactory create(ApiServiceModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiServiceModule_UserApiFactory(module, retrofitProvider);
    }

    public static UserApiService proxyUserApi(ApiServiceModule instance, Retrofit retrofit) {
        // A null result from userApi makes checkNotNull throw a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.userApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}

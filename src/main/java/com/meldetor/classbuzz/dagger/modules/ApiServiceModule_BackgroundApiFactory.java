/*
 * Supplies a BackgroundApiService for dependency injection by handing a Retrofit instance to the
 * module's backgroundApi method. A component gets the factory through create or the constructor.
 * Each get call then reads the Retrofit provider and passes through provideInstance and
 * proxyBackgroundApi. Nothing is cached here, so every get asks the module again.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.api.service.BackgroundApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_BackgroundApiFactory implements Factory<BackgroundApiService> {
    private final ApiServiceModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceModule_BackgroundApiFactory(ApiServiceModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BackgroundApiService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static BackgroundApiService provideInstance(ApiServiceModule module,
            Provider<Retrofit> retrofitProvider) {
        // Retrofit is resolved here, once per call, and not when the factory is constructed.
        return proxyBackgroundApi(module, retrofitProvider.get());
    }

    public static ApiServiceModule_BackgroundApiFactory create(ApiServiceModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiServiceModule_BackgroundApiFactory(module, retrofitProvider);
    }

    public static BackgroundApiService proxyBackgroundApi(ApiServiceModule instance,
            Retrofit retrofit) {
        // If backgroundApi returns null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.backgroundApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}

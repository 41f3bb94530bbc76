/*
 * Supplies a TemplatesApiService for injection by running the module's templatesApi method on a
 * Retrofit taken from the provider. A component builds one factory through create or the
 * constructor. Every get then goes through provideInstance to proxyTemplatesApi with a newly read
 * Retrofit, and no service is cached by this class.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.api.service.TemplatesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_TemplatesApiFactory implements Factory<TemplatesApiService> {
    private final ApiServiceModule module;

    /**
     * Held as a Provider, so Retrofit is looked up on each get call rather than when the factory
     * is created.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceModule_TemplatesApiFactory(ApiServiceModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TemplatesApiService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static TemplatesApiService provideInstance(ApiServiceModule module,
            Provider<Retrofit> retrofitProvider) {
        return proxyTemplatesApi(module, retrofitProvider.get());
    }

    public static ApiServiceModule_TemplatesApiFactory create(ApiServiceModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiServiceModule_TemplatesApiFactory(module, retrofitProvider);
    }

    public static TemplatesApiService proxyTemplatesApi(ApiServiceModule instance,
            Retrofit retrofit) {
        // templatesApi must not return null, because the binding is not marked nullable;
        // checkNotNull turns a null into a NullPointerException.
        return Preconditions.checkNotNull(instance.templatesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies a StickerApiService for injection by reading the Retrofit provider and passing the
 * result to the module's stickersApi method. get delegates to the static provideInstance, which
 * calls proxyStickersApi, so the same path can also run without a factory instance. The factory
 * keeps no result, so each get invokes stickersApi again.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.api.service.StickerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_StickersApiFactory implements Factory<StickerApiService> {
    private final ApiServiceModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceModule_StickersApiFactory(ApiServiceModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public StickerApiService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static StickerApiService provideInstance(ApiServiceModule module,
            Provider<Retrofit> retrofitProvider) {
        return proxyStickersApi(module, retrofitProvider.get());
    }

    public static ApiServiceModule_StickersApiFactory create(ApiServiceModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiServiceModule_StickersApiFactory(module, retrofitProvider);
    }

    public static StickerApiService proxyStickersApi(ApiServiceModule instance, Retrofit retrofit) {
        // Takes a Retrofit that is already resolved, and throws a NullPointerException if
        // stickersApi yields null.
        return Preconditions.checkNotNull(instance.stickersApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}

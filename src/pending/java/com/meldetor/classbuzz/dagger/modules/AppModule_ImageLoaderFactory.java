/*
 * Produces an ImageLoader for injection by passing a Context and an ImageSizes value to the
 * module's imageLoader method. get hands both providers to provideInstance, which resolves them
 * and calls proxyImageLoader. Neither dependency is read until get runs. Nothing is cached, so
 * every get reaches imageLoader again.
 */
package com.meldetor.classbuzz.dagger.modules;

import android.content.Context;

import com.meldetor.classbuzz.glide.ImageLoader;
import com.meldetor.classbuzz.glide.ImageSizes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ImageLoaderFactory implements Factory<ImageLoader> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    /**
     * Like the context, ImageSizes is resolved per get call, so a scoped or unscoped binding
     * behind it decides whether the same sizes object is reused.
     */
    private final Provider<ImageSizes> imageSizesProvider;

    public AppModule_ImageLoaderFactory(AppModule module, Provider<Context> contextProvider,
            Provider<ImageSizes> imageSizesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.imageSizesProvider = imageSizesProvider;
    }

    @Override
    public ImageLoader get() {
        return provideInstance(module, contextProvider, imageSizesProvider);
    }

    public static ImageLoader provideInstance(AppModule module, Provider<Context> contextProvider,
            Provider<ImageSizes> imageSizesProvider) {
        // Java evaluates arguments left to right, so contextProvider.get runs before
        // imageSizesProvider.get; a failure in the context binding stops the sizes from being
        // requested.
        return proxyImageLoader(module, contextProvider.get(), imageSizesProvider.get());
    }

    public static AppModule_ImageLoaderFactory create(AppModule module,
            Provider<Context> contextProvider, Provider<ImageSizes> imageSizesProvider) {
        return new AppModule_ImageLoaderFactory(module, contextProvider, imageSizesProvider);
    }

    public static ImageLoader proxyImageLoader(AppModule instance, Context context,
            ImageSizes imageSizes) {
        // A null ImageLoader from imageLoader makes checkNotNull throw a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(instance.imageLoader(context, imageSizes), "Cannot return null from a non-@Nullable @Provides method");
    }
}

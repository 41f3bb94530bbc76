package com.meldetor.classbuzz.dagger.modules

import android.content.Context

import com.meldetor.classbuzz.App
import com.meldetor.classbuzz.dagger.ForApplication
import com.meldetor.classbuzz.glide.ImageLoader
import com.meldetor.classbuzz.glide.ImageSizes

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * This is a Dagger module. We use this to pass in the context dependencies to
 * the [Application] graph.
 */
@Module
class AppModule {

    @Singleton @Provides
    @ForApplication
    fun provideContext(application: App): Context {
        // Consumers get the application context, which lives as long as the process, rather than
        // any activity's context.
        return application.applicationContext
    }

    /**
     * Singleton, so every caller shares one loader bound to the application context.
     */
    @Provides
    @Singleton
    fun imageLoader(@ForApplication context: Context, imageSizes: ImageSizes): ImageLoader {
        return ImageLoader(context, imageSizes)
    }
}

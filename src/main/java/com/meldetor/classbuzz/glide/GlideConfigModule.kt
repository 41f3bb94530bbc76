package com.meldetor.classbuzz.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.meldetor.classbuzz.App
import okhttp3.OkHttpClient
import java.io.InputStream

/**
 * Written from its callers (AppInjector, AppComponent, the video frame loaders nothing else registers): the app's Glide
 * module, into which the app component injects the OkHttp client Glide loads with, and which registers the loaders of
 * video frames (the trimmer's thumbs and the post history's video thumbnails) with the cache's encoder of their bitmaps.
 */
@GlideModule
class GlideConfigModule : AppGlideModule() {
    lateinit var okHttpClient: OkHttpClient

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        (context.applicationContext as App).applicationInjector().inject(this)
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
        registry.prepend(VideoFrame::class.java, Bitmap::class.java, VideoFrameModelLoaderFactory())
        registry.prepend(app.image2.VideoFrame::class.java, Bitmap::class.java, app.image2.VideoLoaderFactory(context))
        registry.append(Bitmap::class.java, BitmapDataSourceEncoder(glide.bitmapPool, glide.arrayPool))
    }
}

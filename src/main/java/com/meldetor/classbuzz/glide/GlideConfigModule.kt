package com.meldetor.classbuzz.glide

import com.bumptech.glide.module.AppGlideModule
import okhttp3.OkHttpClient

/**
 * Written from its callers (AppInjector, AppComponent): the app's Glide module, into which the app component injects
 * the OkHttp client Glide loads with.
 */
class GlideConfigModule : AppGlideModule() {
    lateinit var okHttpClient: OkHttpClient
}

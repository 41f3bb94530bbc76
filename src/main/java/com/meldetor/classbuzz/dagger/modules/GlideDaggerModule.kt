package com.meldetor.classbuzz.dagger.modules

/**
 * Written from its callers (AppComponent, app.di.modules.HttpCacheFactory / OkHttpClientFactory): the module that
 * groups the cache and OkHttp client Glide loads with; its factories provide them.
 */
class GlideDaggerModule

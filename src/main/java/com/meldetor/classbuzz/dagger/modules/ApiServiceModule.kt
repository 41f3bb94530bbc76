/*
 * Builds the app's HTTP API service interfaces from one shared Retrofit instance, which must be
 * bound elsewhere in the graph. Each provider is @Singleton, so retrofit.create runs once per
 * component and every injection point shares the same generated service object.
 */
package com.meldetor.classbuzz.dagger.modules

import com.meldetor.classbuzz.api.service.BackgroundApiService
import com.meldetor.classbuzz.api.service.StickerApiService
import com.meldetor.classbuzz.api.service.TemplatesApiService
import com.meldetor.classbuzz.api.service.UserApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class ApiServiceModule {

    @Provides
    @Singleton
    fun userApi(retrofit: Retrofit): UserApiService = retrofit.create(UserApiService::class.java)

    @Provides
    @Singleton
    fun backgroundApi(retrofit: Retrofit): BackgroundApiService = retrofit.create(BackgroundApiService::class.java)

    @Provides
    @Singleton
    fun stickersApi(retrofit: Retrofit): StickerApiService = retrofit.create(StickerApiService::class.java)

    @Provides
    @Singleton
    fun templatesApi(retrofit: Retrofit): TemplatesApiService = retrofit.create(TemplatesApiService::class.java)
}

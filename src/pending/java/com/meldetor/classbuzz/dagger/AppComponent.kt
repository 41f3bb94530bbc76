/*
 * Root @Singleton component for App. It merges the listed modules into one graph, so API services,
 * caches and the per-activity injectors from ActivityModule can all draw on each other's bindings,
 * while AndroidSupportInjectionModule supplies the dagger-android maps those injectors are looked
 * up in.
 */
package com.meldetor.classbuzz.dagger

import com.meldetor.classbuzz.App
import com.meldetor.classbuzz.dagger.modules.ActivityModule
import com.meldetor.classbuzz.dagger.modules.ApiServiceModule
import com.meldetor.classbuzz.dagger.modules.AppModule
import com.meldetor.classbuzz.dagger.modules.CacheModule
import com.meldetor.classbuzz.dagger.modules.GlideDaggerModule
import com.meldetor.classbuzz.dagger.modules.NetworkModule
import com.meldetor.classbuzz.dagger.modules.SchedulersModule
import com.meldetor.classbuzz.dagger.modules.ServiceModule
import com.meldetor.classbuzz.glide.GlideConfigModule

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [(AndroidSupportInjectionModule::class),
                        (AppModule::class),
                        (ApiServiceModule::class),
                        (ActivityModule::class),
                        (ServiceModule::class),
                        (SchedulersModule::class),
                        (NetworkModule::class),
                        (GlideDaggerModule::class),
                        (CacheModule::class)
])
interface AppComponent: AndroidInjector<App> {

    /**
     * Dagger generates this builder; its seedInstance binds the App object, which
     * AppModule.provideContext reads to get the application Context.
     */
    @Component.Builder
    abstract class Builder: AndroidInjector.Builder<App>()

    fun inject(glideConfigModule: GlideConfigModule)

}

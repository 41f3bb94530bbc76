package app.injection

import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Written from its callers (the `ib.c_2` of the minified build, dagger-android's DaggerApplication): injects the app
 * through [applicationInjector] when it is created and serves the [androidInjector] the component sets to the
 * activities, services and fragments of the app.
 */
@Suppress("UNCHECKED_CAST")
abstract class InjectingApplication : Application(), HasAndroidInjector {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    protected abstract fun applicationInjector(): AndroidInjector<out InjectingApplication>

    override fun onCreate() {
        super.onCreate()
        (applicationInjector() as AndroidInjector<InjectingApplication>).inject(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}

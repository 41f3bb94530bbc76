package app.injection

import dagger.android.AndroidInjector

/**
 * Written from its callers (the `hb.b_2` of the minified build, dagger-android's HasAndroidInjector, which the
 * served dagger-android 2.22.1 lacks): an object that injects the activities/fragments/services beneath it.
 */
interface HasAndroidInjector {
    fun androidInjector(): AndroidInjector<Any>
}

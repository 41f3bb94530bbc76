package app.injection

import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector

/**
 * Written from its callers (the `ib.a_2` of the minified build, dagger-android-support's AndroidSupportInjection for
 * androidx fragments): injects [fragment] with the injector of its nearest parent fragment, activity or application
 * that is a [HasAndroidInjector].
 */
object AndroidSupportInjection {

    @JvmStatic
    fun inject(fragment: Fragment) {
        findHasAndroidInjector(fragment).androidInjector().inject(fragment)
    }

    private fun findHasAndroidInjector(fragment: Fragment): HasAndroidInjector {
        var parent = fragment.parentFragment
        while (parent != null) {
            if (parent is HasAndroidInjector) return parent
            parent = parent.parentFragment
        }
        val activity = fragment.activity
        if (activity is HasAndroidInjector) return activity
        val application = activity?.application
        if (application is HasAndroidInjector) return application
        throw IllegalArgumentException("No injector was found for ${fragment.javaClass.canonicalName}")
    }
}

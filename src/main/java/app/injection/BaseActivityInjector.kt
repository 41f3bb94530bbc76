/*
 * Injects an RxChildFragment, imported here under another name, with a child-fragment injector
 * built by the holder. Its constructor arguments are untyped and are cast when inject runs.
 */
package app.injection

import dagger.android.AndroidInjector
import app.view.rx.RxChildFragment as SettingsFragment

class BaseActivityInjector(
    val target: Any,
    val holder: Any
) : AndroidInjector<Any> {

    /**
     * The casts throw ClassCastException when instance is not that fragment, when holder is not a
     * MainActivityInjector, or when target is not an AppComponent.
     */
    override fun inject(instance: Any) {
        (instance as SettingsFragment).childFragmentInjector = (holder as MainActivityInjector).buildInjector()
        val applicationComponent = target as AppComponent
        val context = applicationComponent.contextProvider.get()
        val cacheManager = AppComponent.provideCacheManager(applicationComponent)
        val userPreferences = applicationComponent.userPreferencesProvider.get()
        val workManager = AppComponent.provideWorkManager(applicationComponent)
        val analytics = applicationComponent.sessionProvider.get()
    }
}

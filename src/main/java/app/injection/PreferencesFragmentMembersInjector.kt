/*
 * Injects an RxChildFragment with a child fragment injector built by the MainActivityInjector.
 * Each inject call also runs the context, preferences and session providers and the cache manager
 * and work manager provide functions once.
 */
package app.injection

import dagger.android.AndroidInjector
import app.view.rx.RxChildFragment as MainActivityFragment

/**
 * Injector dla [MainActivityFragment].
 */
class PreferencesFragmentMembersInjector(
    val component: AppComponent,
    val preferencesModule: MainActivityInjector,
) : AndroidInjector<MainActivityFragment> {

    override fun inject(instance: MainActivityFragment) {
        // buildInjector is called on every inject, unlike the base injector, which reads the app
        // component's activity injector.
        instance.childFragmentInjector = preferencesModule.buildInjector()

        // Dependencies are resolved but not stored on the fragment.
        val context = component.contextProvider.get()
        val cacheManager = AppComponent.provideCacheManager(component)
        val userPreferences = component.userPreferencesProvider.get()
        val workManager = AppComponent.provideWorkManager(component)
        val analytics = component.sessionProvider.get()
    }
}

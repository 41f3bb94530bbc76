/*
 * Fragment injector that sets a content fragment's child fragment injector from the app
 * component's activity injector. Each inject call also runs three component providers and the two
 * AppComponent provide functions once.
 */
package app.injection

import dagger.android.AndroidInjector
import app.view.rx.RxChildFragment as ContentFragment

/**
 * Bazowy injektor aplikowy.
 */
class AppBaseMembersInjector(
    val component: AppComponent,
) : AndroidInjector<ContentFragment> {
    override fun inject(instance: ContentFragment) {
        instance.childFragmentInjector = component.activityInjector()

        // Dependencies are resolved but not stored on the fragment.
        val context = component.contextProvider.get()
        // The cache manager and work manager come from functions called on AppComponent with the
        // component passed in. The other values are read with get() on the component's providers.
        val cacheManager = AppComponent.provideCacheManager(component)
        val userPreferences = component.userPreferencesProvider.get()
        val workManager = AppComponent.provideWorkManager(component)
        val analytics = component.sessionProvider.get()
    }
}

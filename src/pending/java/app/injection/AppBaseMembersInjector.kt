package app.injection

import dagger.android.AndroidInjector
import screen.ContentFragment

/**
 * Bazowy injektor aplikowy.
 */
class AppBaseMembersInjector(
    val component: AppComponent,
) : AndroidInjector<ContentFragment> {
    override fun inject(instance: ContentFragment) {
        instance.childFragmentInjector = component.androidInjector()

        // Dependencies are resolved but not stored on the fragment.
        val context = component.contextProvider.get()
        val cacheManager = AppComponent.cacheManager(component)
        val userPreferences = component.userPreferencesProvider.get()
        val workManager = AppComponent.workManager(component)
        val analytics = component.analyticsProvider.get()
    }
}

package app.injection

import dagger.android.AndroidInjector
import main.MainActivityFragment

/**
 * Injector dla [MainActivityFragment].
 */
class PreferencesFragmentMembersInjector(
    val component: AppComponent,
    val preferencesModule: PreferencesModule,
) : AndroidInjector<MainActivityFragment> {

    override fun inject(instance: MainActivityFragment) {
        instance.childFragmentInjector = preferencesModule.androidInjector()

        // Dependencies are resolved but not stored on the fragment.
        val context = component.contextProvider.get()
        val cacheManager = AppComponent.cacheManager(component)
        val userPreferences = component.userPreferencesProvider.get()
        val workManager = AppComponent.workManager(component)
        val analytics = component.analyticsProvider.get()
    }
}

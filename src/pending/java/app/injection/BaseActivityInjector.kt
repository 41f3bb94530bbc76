package app.injection

import dagger.android.AndroidInjector
import settings.SettingsFragment

class BaseActivityInjector(
    val target: Any,
    val holder: Any
) : AndroidInjector<Any> {

    override fun inject(instance: Any) {
        (instance as SettingsFragment).androidInjector = (holder as SettingsComponent).androidInjector()
        val applicationComponent = target as AppComponent
        val context = applicationComponent.contextProvider.get()
        val cacheManager = AppComponent.cacheManager(applicationComponent)
        val userPreferences = applicationComponent.userPreferencesProvider.get()
        val workManager = AppComponent.workManager(applicationComponent)
        val analytics = applicationComponent.analyticsProvider.get()
    }
}

package app.injection

import dagger.android.AndroidInjector
import tips.TipsFragment

class PreferenceActivityInjector(
    val applicationComponent: AppComponent,
    val holder: TipListComponent
) : AndroidInjector<TipsFragment> {

    override fun inject(instance: TipsFragment) {
        instance.androidInjector = holder.androidInjector()
        val context = applicationComponent.contextProvider.get()
        val cacheManager = AppComponent.cacheManager(applicationComponent)
        val userPreferences = applicationComponent.userPreferencesProvider.get()
        val workManager = AppComponent.workManager(applicationComponent)
        val analytics = applicationComponent.analyticsProvider.get()
        instance.tipsAdapter = holder.tipsAdapterProvider.get()
    }
}

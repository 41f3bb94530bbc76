package app.injection

import app.builder.ui.ConfirmDialog
import dagger.android.AndroidInjector

class BaseActivityInjector2(
    val appComponent: AppComponent,
    val activityModule: ActivityModule
) : AndroidInjector<ConfirmDialog> {
    override fun inject(instance: ConfirmDialog) {
        instance.deps = activityModule.dispatchingAndroidInjector()
        // These dependencies are resolved from the graph but not stored on the dialog.
        val context = appComponent.contextProvider.get()
        val cacheManager = AppComponent.cacheManager(appComponent)
        val userPreferences = appComponent.userPreferencesProvider.get()
        val workManager = AppComponent.workManager(appComponent)
        val analytics = appComponent.analyticsProvider.get()
    }
}

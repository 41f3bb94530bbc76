/*
 * Injects a ConfirmDialog. The only field it sets on the dialog is the child-fragment injector,
 * which it takes from the activity component, so fragments the dialog hosts are injected from that
 * activity's graph.
 */
package app.injection

import app.builder.ui.ConfirmDialog
import dagger.android.AndroidInjector

class BaseActivityInjector2(
    val appComponent: AppComponent,
    val activityModule: BuilderActivityComponent
) : AndroidInjector<ConfirmDialog> {
    override fun inject(instance: ConfirmDialog) {
        instance.childFragmentInjector = activityModule.androidInjector()
        // These dependencies are resolved from the graph but not stored on the dialog.
        val context = appComponent.contextProvider.get()
        val cacheManager = AppComponent.provideCacheManager(appComponent)
        val userPreferences = appComponent.userPreferencesProvider.get()
        val workManager = AppComponent.provideWorkManager(appComponent)
        val analytics = appComponent.sessionProvider.get()
    }
}

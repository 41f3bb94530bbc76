/*
 * Injects a delete confirmation dialog, imported here under another name, for the post history
 * screen. Its child-fragment injector comes from the post history subcomponent, and so does its
 * bridge presenter, through that subcomponent's viewModelProvider.
 */
package app.injection

import dagger.android.AndroidInjector
import app.post.delete.DeleteConfirmDialog as TipsFragment

class PreferenceActivityInjector(
    val applicationComponent: AppComponent,
    val holder: PostHistorySubcomponent
) : AndroidInjector<TipsFragment> {

    override fun inject(instance: TipsFragment) {
        instance.childFragmentInjector = holder.createDispatchingInjector()
        val context = applicationComponent.contextProvider.get()
        val cacheManager = AppComponent.provideCacheManager(applicationComponent)
        val userPreferences = applicationComponent.userPreferencesProvider.get()
        val workManager = AppComponent.provideWorkManager(applicationComponent)
        val analytics = applicationComponent.sessionProvider.get()
        instance.deleteDialogBridgePresenter = holder.viewModelProvider.get()
    }
}

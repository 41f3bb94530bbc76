/*
 * Injects a BuilderFragment cast from the given instance, throwing ClassCastException for any
 * other type. Its androidInjector comes from the SharePostActivityInjector passed in, and its
 * userPreferences from the component's cached provider, so every fragment gets the same
 * preferences object.
 */
package app.injection

import builder.BuilderFragment
import dagger.android.AndroidInjector

class BuilderMembersInjector(
    val component: AppComponent,
    val sharePostActivityInjector: SharePostActivityInjector
) : AndroidInjector<Any> {
    override fun inject(instance: Any) {
        val builderActivity = instance as BuilderFragment
        builderActivity.androidInjector = sharePostActivityInjector.androidInjector()
        // Resolves the remaining dependencies; only the user preferences are kept
        component.contextProvider.get()
        AppComponent.provideCacheManager(component)
        component.userPreferencesProvider.get()
        AppComponent.provideWorkManager(component)
        component.sessionProvider.get()
        builderActivity.userPreferences = component.userPreferencesProvider.get()
    }
}

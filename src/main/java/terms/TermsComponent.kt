/*
 * Injects TermsActivity's fields from the app component. Each field gets a fresh value from a
 * component provider, and the presenter is built from the user dao, a scheduler and two preference
 * stores.
 */
package terms

import app.injection.AppComponent
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity
import com.meldetor.classbuzz.view.terms.TermsActivity
import dagger.android.AndroidInjector
import user.UserStreams

/** TermsActivity's injector (written from its callers: app.injection.TermsInjectorFactory2, TermsActivity's fields). */
class TermsComponent(private val component: AppComponent) : AndroidInjector<TermsActivity> {
    override fun inject(instance: TermsActivity) {
        // The activity's fragment injector is the component's activity injector.
        instance.fragmentInjector = component.activityInjector()
        instance.maintenanceManger = component.fetchProvider.get()
        // AnalyticsActivity wraps the session provider's value.
        instance.analyticsActivity = AnalyticsActivity(component.sessionProvider.get())
        instance.sprigTracker = component.crashLoggerProvider.get()
        instance.presenter = UserStreams(
            component.listProvider.get(),
            component.ioSchedulerProvider.get(),
            component.userPreferencesProvider.get(),
            component.authPrefsProvider.get()
        )
        // sessionProvider is asked again here, so this is the same object as the one given to
        // AnalyticsActivity only if that provider is scoped.
        instance.analytics = component.sessionProvider.get()
        instance.uiScheduler = component.ioSchedulerProvider.get()
    }
}

/*
 * Injects the template group screen. It sets the base-activity fields from the app component, a
 * presenter for the group and section taken from the launching intent, and a cached adapter. The
 * adapter has one holder manager, which loads template images with an ImageLoader.
 */
package app.injection

import com.meldetor.classbuzz.glide.ImageLoader
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity
import dagger.android.AndroidInjector
import dagger.internal.DoubleCheck
import javax.inject.Provider
import com.lorroria.universaladapter.rx.RxUniversalAdapter as UniversalAdapter
import com.meldetor.classbuzz.view.main.group.TemplateGroupPresenter
import com.meldetor.classbuzz.view.main.group.TemplateHolderManager

class TemplateGroupComponent(
    val applicationComponent: AppComponent,
    val activity: TemplateGroupActivity
) : AndroidInjector<TemplateGroupActivity> {

    /**
     * DoubleCheck keeps one adapter for this component, so repeated inject calls made through it
     * share that adapter.
     */
    val adapterProvider: Provider<UniversalAdapter> = DoubleCheck.provider(Provider {
        UniversalAdapter(listOf(TemplateHolderManager(ImageLoader(applicationComponent.contextProvider.get(), applicationComponent.mediaScannerProvider.get()))))
    })

    override fun inject(instance: TemplateGroupActivity) {
        // Uses the app-wide activity injector instead of a map for this screen, so only fragments
        // registered there can be injected.
        instance.fragmentInjector = applicationComponent.activityInjector()
        instance.maintenanceManger = applicationComponent.fetchProvider.get()
        instance.analyticsActivity = AnalyticsActivity(
            applicationComponent.sessionProvider.get()
        )
        instance.sprigTracker = applicationComponent.crashLoggerProvider.get()
        // A missing group or section extra reaches the presenter as -1. Example: an intent with
        // only group_extra 3 gives group 3 and section -1.
        instance.presenter = TemplateGroupPresenter(
            applicationComponent.ioSchedulerProvider.get(),
            activity.intent.getIntExtra("group_extra", -1),
            activity.intent.getIntExtra("section_extra", -1),
            applicationComponent.templatesDaoProvider.get()
        )
        instance.adapter = adapterProvider.get()
    }
}

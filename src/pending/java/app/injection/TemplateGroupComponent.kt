package app.injection

import adapters.AdapterFactory
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity
import dagger.android.AndroidInjector
import dagger.internal.DoubleCheck
import javax.inject.Provider
import recyclerview.UniversalAdapter
import templategroup.TemplateGroupPresenter
import templategroup.TemplateHolderManagerFactory

class TemplateGroupComponent(
    val applicationComponent: AppComponent,
    val activity: TemplateGroupActivity
) : AndroidInjector<TemplateGroupActivity> {

    val adapterProvider: Provider<UniversalAdapter> = DoubleCheck.provider(AdapterFactory(
        TemplateHolderManagerFactory(applicationComponent.imageLoaderProvider), 1
    ))

    override fun inject(instance: TemplateGroupActivity) {
        instance.androidInjector = applicationComponent.androidInjector()
        instance.sessionManager = applicationComponent.sessionManagerProvider.get()
        instance.analyticsActivity = AnalyticsActivity(
            applicationComponent.analyticsProvider.get()
        )
        instance.navigator = applicationComponent.navigatorProvider.get()
        instance.presenter = TemplateGroupPresenter(
            applicationComponent.backgroundSchedulerProvider.get(),
            activity.intent.getIntExtra("group_extra", -1),
            activity.intent.getIntExtra("section_extra", -1),
            applicationComponent.templateRepositoryProvider.get()
        )
        instance.adapter = adapterProvider.get()
    }
}

package app.injection

import builder.ActivityEventsFactory
import builder.BuilderFragment
import builder.BuilderModuleFactory
import app.builder.ui.BuilderPresenter
import builder.BuilderSessionFactory
import builder.BuilderState
import builder.BuilderStateFactory
import builder.CanvasStateFactory
import builder.ImageSelectionFactory
import builder.ScreenTrackerFactory
import builder.StickerSelectionFactory
import builder.TemplateInfoFactory
import com.google.common.collect.ImmutableMap
import dagger.android.DispatchingAndroidInjector_Factory
import com.meldetor.classbuzz.api.model.TemplateWithAnalyticsInfo
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.view.builder.camera.CameraActivity
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity
import com.meldetor.classbuzz.view.history.PostHistoryActivity
import com.meldetor.classbuzz.view.history.post.PostPreviewActivity
import com.meldetor.classbuzz.view.login.LoginActivity
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity
import com.meldetor.classbuzz.view.main.MainActivity
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity
import com.meldetor.classbuzz.view.settings.SettingsActivity
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity
import com.meldetor.classbuzz.view.share.SharePostActivity
import com.meldetor.classbuzz.view.terms.TermsActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import data.FileStorageFactory
import data.SnapshotRepositoryFactory
import dialogs.BuilderDialogFragment
import images.ImageSelection
import images.ImagesFragment
import javax.inject.Provider
import layers.LayersFragment
import publishing.PostPublisherFactory
import publishing.PostPublisherFactoryImpl
import publishing.PublishingModuleFactory
import app.marker.NonCancelableMarker as AppBroadcastReceiver
import session.BuilderSession
import session.TemplateSessionFactory
import session.TemplateSessionFactoryImpl
import stickers.StickerSelection
import stickers.StickersFragment
import textstickers.TextStickersFragment
import textstickers.TextStylesFragment
import tools.ToolDetailsFragment
import tools.ToolOptionsFragment
import tools.ToolSettingsFragment
import tools.ToolsFragment

class BuilderActivityComponent(
    val applicationComponent: AppComponent,
    val activity: BuilderActivity
) : AndroidInjector<BuilderActivity> {

    val self: BuilderActivityComponent = this

    val mainActivityInjector: PostProvider = PostProvider(self)

    val loginActivityInjector: SingleTipProvider = SingleTipProvider(self)

    val termsActivityInjector: GroupProvider = GroupProvider(self)

    val forgotPasswordActivityInjector: TipProvider = TipProvider(self)

    val builderActivityInjector: ShareProvider = ShareProvider(self)

    val cameraActivityInjector: PreviewProvider = PreviewProvider(self)

    val settingsActivityInjector: MainActivityInjector = MainActivityInjector(self)

    val editTextStickerActivityInjector: WorkerProviderFactory = WorkerProviderFactory(self)

    val sharePostActivityInjector: ActivityProviderFactory = ActivityProviderFactory(self)

    val maintenanceActivityInjector: TemplateGroupProvider = TemplateGroupProvider(self)

    val templateGroupActivityInjector: QuickTipsProvider = QuickTipsProvider(self)

    val quickTipsActivityInjector: Provider<ImageSelection> =
        DoubleCheck.provider(ImageSelectionFactory.InstanceHolder.INSTANCE)

    val singleTipActivityInjector: Provider<StickerSelection> =
        DoubleCheck.provider(StickerSelectionFactory.InstanceHolder.INSTANCE)

    val tipListActivityInjector: Provider<BuilderState> =
        DoubleCheck.provider(BuilderStateFactory.InstanceHolder.INSTANCE)

    val contextProvider: Factory<BuilderActivity> = InstanceFactory.create(activity)

    val workerFactory: BuilderModuleFactory = BuilderModuleFactory(contextProvider, 0)

    val templateInfoProvider: Provider<TemplateWithAnalyticsInfo> =
        DoubleCheck.provider(TemplateInfoFactory(contextProvider, 0))

    val templateSessionFactoryProvider = InstanceFactory.create(
        TemplateSessionFactoryImpl(
            TemplateSessionFactory(
                applicationComponent.templateRepositoryProvider,
                applicationComponent.backgroundSchedulerProvider,
                applicationComponent.analyticsProvider
            )
        )
    )

    val snapshotRepositoryFactory: SnapshotRepositoryFactory = SnapshotRepositoryFactory(
        applicationComponent.appPreferencesProvider,
        applicationComponent.profileRepositoryProvider,
        FileStorageFactory(applicationComponent.contextProvider)
    )

    val builderSessionProvider: Provider<BuilderSession> = DoubleCheck.provider(
        BuilderSessionFactory(
            workerFactory,
            templateInfoProvider,
            templateSessionFactoryProvider,
            InstanceFactory.create(
                PostPublisherFactoryImpl(
                    PostPublisherFactory(
                        applicationComponent.postRepositoryProvider,
                        PublishingModuleFactory(
                            applicationComponent.profileRepositoryProvider,
                            applicationComponent.appPreferencesProvider,
                            snapshotRepositoryFactory,
                            0
                        ),
                        applicationComponent.uiSchedulerProvider,
                        applicationComponent.backgroundSchedulerProvider,
                        applicationComponent.analyticsProvider
                    )
                )
            ),
            BuilderModuleFactory(applicationComponent.analyticsProvider, 1)
        )
    )

    val activityEventsProvider = DoubleCheck.provider(ActivityEventsFactory(contextProvider))

    val canvasStateProvider = DoubleCheck.provider(CanvasStateFactory.InstanceHolder.INSTANCE)

    val screenTrackerProvider = DoubleCheck.provider(ScreenTrackerFactory(contextProvider, 0))

    fun androidInjector(): DispatchingAndroidInjector<Any> {
        val injectorFactoryCount = 29
        return DispatchingAndroidInjector_Factory.newInstance(
            ImmutableMap.builderWithExpectedSize<Class<*>, Provider<*>>(injectorFactoryCount).apply {
                put(MainActivity::class.java, applicationComponent.mainActivityInjector)
                put(LoginActivity::class.java, applicationComponent.loginActivityInjector)
                put(TermsActivity::class.java, applicationComponent.termsActivityInjector)
                put(ForgotPasswordActivity::class.java, applicationComponent.forgotPasswordActivityInjector)
                put(BuilderActivity::class.java, applicationComponent.builderActivityInjector)
                put(CameraActivity::class.java, applicationComponent.cameraActivityInjector)
                put(SettingsActivity::class.java, applicationComponent.settingsActivityInjector)
                put(EditTextStickerActivity::class.java, applicationComponent.editTextStickerActivityInjector)
                put(SharePostActivity::class.java, applicationComponent.sharePostActivityInjector)
                put(MaintenanceActivity::class.java, applicationComponent.maintenanceActivityInjector)
                put(TemplateGroupActivity::class.java, applicationComponent.templateGroupActivityInjector)
                put(QuickTipsActivity::class.java, applicationComponent.quickTipsActivityInjector)
                put(SingleTipActivity::class.java, applicationComponent.singleTipActivityInjector)
                put(TipListActivity::class.java, applicationComponent.tipListActivityInjector)
                put(PostHistoryActivity::class.java, applicationComponent.postHistoryActivityInjector)
                put(PostPreviewActivity::class.java, applicationComponent.postPreviewActivityInjector)
                put(AppBroadcastReceiver::class.java, applicationComponent.nonCancelableMarkerInjector)
                put(FirebaseMessagingService::class.java, applicationComponent.firebaseMessagingServiceInjector)
                put(LayersFragment::class.java, mainActivityInjector)
                put(BuilderDialogFragment::class.java, loginActivityInjector)
                put(ImagesFragment::class.java, termsActivityInjector)
                put(ToolsFragment::class.java, forgotPasswordActivityInjector)
                put(ToolOptionsFragment::class.java, builderActivityInjector)
                put(ToolSettingsFragment::class.java, cameraActivityInjector)
                put(ToolDetailsFragment::class.java, settingsActivityInjector)
                put(StickersFragment::class.java, editTextStickerActivityInjector)
                put(TextStylesFragment::class.java, sharePostActivityInjector)
                put(TextStickersFragment::class.java, maintenanceActivityInjector)
                put(BuilderFragment::class.java, templateGroupActivityInjector)
            }.buildOrThrow() as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>,
            ImmutableMap.of()
        )
    }

    override fun inject(instance: BuilderActivity) {
        instance.androidInjector = androidInjector()
        instance.sessionManager = applicationComponent.sessionManagerProvider.get()
        instance.analyticsActivity = AnalyticsActivity(
            applicationComponent.analyticsProvider.get()
        )
        instance.navigator = applicationComponent.navigatorProvider.get()
        instance.presenter = BuilderPresenter(
            quickTipsActivityInjector.get(),
            singleTipActivityInjector.get(),
            applicationComponent.profileRepositoryProvider.get(),
            applicationComponent.backgroundSchedulerProvider.get(),
            applicationComponent.uiSchedulerProvider.get(),
            tipListActivityInjector.get()
        )
        instance.builderSession = builderSessionProvider.get()
        // Touches the opened template's id and name; the values are not kept.
        templateInfoProvider.get()?.template?.let { template ->
            template.id
            template.name
        }
        instance.workManager = AppComponent.workManager(applicationComponent)
    }
}

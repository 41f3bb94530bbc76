package app.injection

import com.google.common.collect.ImmutableMap
import com.google.common.collect.p_2
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.view.builder.camera.CameraActivity
import com.meldetor.classbuzz.view.builder.camera.CameraFragment
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment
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
import dagger.internal.InstanceFactory
import javax.inject.Provider
import receivers.AppBroadcastReceiver

class CameraActivityComponent(
    val applicationComponent: AppComponent,
    val activity: CameraActivity
) : AndroidInjector<CameraActivity> {

    val self: CameraActivityComponent = this

    val cameraFragmentInjector: CameraFragmentComponent = CameraFragmentComponent(self)

    val cameraPreviewInjector: CameraPreviewComponent = CameraPreviewComponent(self)

    fun androidInjector(): DispatchingAndroidInjector<Any> {
        val injectorFactoryCount = 20
        return DispatchingAndroidInjector(
            ImmutableMap.builderWithExpectedSize<Class<*>, Provider<AndroidInjector.Factory<*>>>(injectorFactoryCount).apply {
                put(MainActivity::class.java, applicationComponent.mainActivityInjectorFactory)
                put(LoginActivity::class.java, applicationComponent.loginActivityInjectorFactory)
                put(TermsActivity::class.java, applicationComponent.termsActivityInjectorFactory)
                put(ForgotPasswordActivity::class.java, applicationComponent.forgotPasswordActivityInjectorFactory)
                put(BuilderActivity::class.java, applicationComponent.builderActivityInjectorFactory)
                put(CameraActivity::class.java, applicationComponent.cameraActivityInjectorFactory)
                put(SettingsActivity::class.java, applicationComponent.settingsActivityInjectorFactory)
                put(EditTextStickerActivity::class.java, applicationComponent.editTextStickerActivityInjectorFactory)
                put(SharePostActivity::class.java, applicationComponent.sharePostActivityInjectorFactory)
                put(MaintenanceActivity::class.java, applicationComponent.maintenanceActivityInjectorFactory)
                put(TemplateGroupActivity::class.java, applicationComponent.templateGroupActivityInjectorFactory)
                put(QuickTipsActivity::class.java, applicationComponent.quickTipsActivityInjectorFactory)
                put(SingleTipActivity::class.java, applicationComponent.singleTipActivityInjectorFactory)
                put(TipListActivity::class.java, applicationComponent.tipListActivityInjectorFactory)
                put(PostHistoryActivity::class.java, applicationComponent.postHistoryActivityInjectorFactory)
                put(PostPreviewActivity::class.java, applicationComponent.postPreviewActivityInjectorFactory)
                put(AppBroadcastReceiver::class.java, applicationComponent.appBroadcastReceiverInjectorFactory)
                put(FirebaseMessagingService::class.java, applicationComponent.firebaseMessagingServiceInjectorFactory)
                put(CameraFragment::class.java, cameraFragmentInjector)
                put(CameraPreviewFragment::class.java, cameraPreviewInjector)
            }.a(true),
            p_2.i
        )
    }

    val snapshotsId = InstanceFactory.create(activity)

    override fun inject(instance: CameraActivity) {
        instance.androidInjector = androidInjector()
        instance.sessionManager = applicationComponent.sessionManagerProvider.get()
        instance.analyticsActivity = AnalyticsActivity(
            applicationComponent.analyticsProvider.get()
        )
        instance.navigator = applicationComponent.navigatorProvider.get()
        instance.cameraManager = applicationComponent.cameraManagerProvider.get()
        instance.snapshotsId = snapshotId()
        instance.analytics = applicationComponent.analyticsProvider.get()
    }

    fun snapshotId(): Long =
        activity.intent.getLongExtra("snapshots_id_extra", 0)
}

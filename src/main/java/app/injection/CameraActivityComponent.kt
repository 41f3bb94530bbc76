/*
 * Builds the injection graph for one CameraActivity on top of the app component. androidInjector
 * maps the app-wide activities, receiver and service, plus the camera's two fragments and the
 * permission dialog, to their injector factories. inject fills the activity's base fields and then
 * its camera fields, taking the snapshot id from the launching intent.
 */
package app.injection

import com.google.common.collect.ImmutableMap
import dagger.android.DispatchingAndroidInjector_Factory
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
import com.meldetor.classbuzz.view.permission.PermissionDialog
import app.marker.NonCancelableMarker as AppBroadcastReceiver

/**
 * Everything app-wide comes from applicationComponent; the factories created here are bound to
 * this one activity.
 */
class CameraActivityComponent(
    val applicationComponent: AppComponent,
    val activity: CameraActivity
) : AndroidInjector<CameraActivity> {

    val self: CameraActivityComponent = this

    /**
     * Created once, when the component is built, and reused for every lookup.
     * cameraPreviewInjector instead builds a new BindingFactoryCameraPreview on each get().
     */
    val cameraFragmentInjector: CameraProviderFactory = CameraProviderFactory(self)

    val cameraPreviewInjector: Provider<Any> = Provider { BindingFactoryCameraPreview(applicationComponent, self) }

    /**
     * Builds a new dispatching injector on every call. Only classes put in the map below can be
     * dispatched.
     */
    fun androidInjector(): DispatchingAndroidInjector<Any> {
        // This is only a capacity hint for the builder. The map below has 21 entries.
        val injectorFactoryCount = 20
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
                // Only these two fragments and the permission dialog are specific to the camera
                // screen. Every other entry comes from the app component.
                put(CameraFragment::class.java, cameraFragmentInjector)
                put(CameraPreviewFragment::class.java, cameraPreviewInjector)
                // Passes a reference to androidInjector instead of a map built in advance.
                put(PermissionDialog::class.java, applicationComponent.permissionDialogInjector(::androidInjector))
            }.buildOrThrow() as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>,
            ImmutableMap.of()
        )
    }

    val snapshotsId = InstanceFactory.create(activity)

    /**
     * Each call builds a new dispatching injector for the activity's fragments. It then fills the
     * base-activity fields before the camera-specific ones.
     */
    override fun inject(instance: CameraActivity) {
        instance.fragmentInjector = androidInjector()
        instance.maintenanceManger = applicationComponent.fetchProvider.get()
        instance.analyticsActivity = AnalyticsActivity(
            applicationComponent.sessionProvider.get()
        )
        instance.sprigTracker = applicationComponent.crashLoggerProvider.get()
        instance.cameraSnapshotsManager = applicationComponent.previewHelperProvider.get()
        // Read from the intent at injection time, so a snapshot id changed on the intent
        // afterwards is not picked up.
        instance.snapshotId = snapshotId()
        // The session provider feeds both the AnalyticsActivity above and this field. Whether they
        // get the same object depends on that provider.
        instance.analytics = applicationComponent.sessionProvider.get()
    }

    /**
     * A missing extra gives the default 0. Example: an intent without snapshots_id_extra leaves
     * snapshotId at 0.
     */
    fun snapshotId(): Long =
        activity.intent.getLongExtra("snapshots_id_extra", 0)
}

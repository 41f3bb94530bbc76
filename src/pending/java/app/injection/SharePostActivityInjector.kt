package app.injection

import com.google.common.collect.ImmutableMap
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

import javax.inject.Provider

import cancelable.NonCancelableMarker
import inject.ProvisionChecks
import model.PostFile
import app.preview.PostPreviewFragment
import app.posthistory.SharePostPresenter
import app.posthistory.ShareSettingsFragment
import ui.clicks

class SharePostActivityInjector(val appComponent: AppComponent,
                                val activity: SharePostActivity) :
    AndroidInjector<Any> {
  val self: SharePostActivityInjector = this
  val postPreviewInjector = PostPreviewInjector(this)
  val shareSettingsInjector = ShareSettingsInjector(this)
  override fun inject(instance: Any) {
    val target: SharePostActivity = instance as SharePostActivity
    target.childInjector = buildInjector()
    target.userPreferences = appComponent.userPreferencesProvider.get()
    target.analyticsActivity =
        AnalyticsActivity(appComponent.zumbaTrackingProvider.get())
    target.tracker = appComponent.trackerContractProvider.get()
    val postFile =
        activity.intent
            .getSerializableExtra("extra_post_data") as PostFile
    ProvisionChecks.requireNonNull(postFile)
    val postHistoryPreferences = appComponent.postHistoryPreferencesProvider.get()
    val appSettings = appComponent.appSettingsProvider.get()
    val shareClicks = activity.binding.shareBtn.clicks()
    ProvisionChecks.requireNonNull(shareClicks)
    target.presenter = SharePostPresenter(postFile, postHistoryPreferences,
        appSettings, shareClicks, appComponent.defaultSchedulerProvider.get(),
        appComponent.mainSchedulerProvider.get())
    target.builderAnalyticsManager =
        appComponent.organizationsListStateProvider.get()
    target.analytics = appComponent.zumbaTrackingProvider.get()
  }
  fun buildInjector(): DispatchingAndroidInjector<Any> {
    val builder = ImmutableMap.builderWithExpectedSize<Class<*>, Provider<AndroidInjector.Factory<*>>>(20)
    builder.put(MainActivity::class.java, appComponent.mainActivityProvider)
    builder.put(LoginActivity::class.java, appComponent.loginProvider)
    builder.put(TermsActivity::class.java, appComponent.termsActivityProvider)
    builder.put(ForgotPasswordActivity::class.java, appComponent.forgotPasswordProvider)
    builder.put(BuilderActivity::class.java, appComponent.builderActivityProvider)
    builder.put(CameraActivity::class.java, appComponent.cameraActivityProvider)
    builder.put(SettingsActivity::class.java, appComponent.settingsActivityProvider)
    builder.put(EditTextStickerActivity::class.java, appComponent.editTextActivityProvider)
    builder.put(SharePostActivity::class.java, appComponent.sharePostActivityProvider)
    builder.put(MaintenanceActivity::class.java, appComponent.maintenanceActivityProvider)
    builder.put(TemplateGroupActivity::class.java,
        appComponent.templateGroupActivityProvider)
    builder.put(QuickTipsActivity::class.java,
        appComponent.quickTipsActivityProvider)
    builder.put(SingleTipActivity::class.java,
        appComponent.singleTipActivityProvider)
    builder.put(TipListActivity::class.java,
        appComponent.tipListActivityProvider)
    builder.put(PostHistoryActivity::class.java,
        appComponent.postHistoryProvider)
    builder.put(PostPreviewActivity::class.java,
        appComponent.postPreviewActivityProvider)
    builder.put(NonCancelableMarker::class.java,
        appComponent.nonCancelableMarkerProvider)
    builder.put(FirebaseMessagingService::class.java,
        appComponent.firebaseMessagingServiceProvider)
    builder.put(PostPreviewFragment::class.java, postPreviewInjector)
    builder.put(ShareSettingsFragment::class.java, shareSettingsInjector)
    return DispatchingAndroidInjector(builder.buildOrThrow(),
        ImmutableMap.of())
  }
}

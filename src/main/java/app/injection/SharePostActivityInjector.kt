/*
 * Wires SharePostActivity and the PostPreviewFragment and ShareSettingsFragment it hosts. inject
 * reads the post from the launching intent, builds the share presenter from it and from clicks on
 * the activity's title view, and installs a dispatcher from buildInjector. Fragments resolve
 * through that dispatcher. ShareSettingsFragment is served by injectShareSettingsFragment, and
 * PostPreviewFragment by a CameraSubcomponentFactory given this injector. Every call to
 * buildInjector creates a new map and dispatcher, and each fragment's child injector gets its own.
 */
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
import dagger.android.DispatchingAndroidInjector_Factory

import javax.inject.Provider

import app.marker.NonCancelableMarker
import dagger.internal.Preconditions
import app.post.media.PostFile
import app.preview.PostPreviewFragment
import app.posthistory.SharePostPresenter
import app.posthistory.ShareSettingsFragment
import com.jakewharton.rxbinding3.view.clicks

class SharePostActivityInjector(val appComponent: AppComponent,
                                val activity: SharePostActivity) :
    AndroidInjector<Any> {
  /**
   * Lets the provider lambda below pass this injector on to CameraSubcomponentFactory.
   */
  val self: SharePostActivityInjector = this
  /**
   * Each get makes a new CameraSubcomponentFactory. It is registered below for
   * PostPreviewFragment.
   */
  val postPreviewInjector = Provider<AndroidInjector.Factory<*>> { CameraSubcomponentFactory(appComponent, self) }
  val shareSettingsInjector = Provider<AndroidInjector.Factory<*>> {
    // The dispatcher passes the fragment as `it`. A non-ShareSettingsFragment fails the cast.
    AndroidInjector.Factory<Any> { AndroidInjector<Any> { injectShareSettingsFragment(it as ShareSettingsFragment) } }
  }
  /**
   * The instance must be a SharePostActivity. The constructor's activity must already hold its
   * intent and an inflated binding, because both are read here.
   */
  override fun inject(instance: Any) {
    val target: SharePostActivity = instance as SharePostActivity
    target.fragmentInjector = buildInjector()
    target.maintenanceManger = appComponent.fetchProvider.get()
    target.analyticsActivity =
        AnalyticsActivity(appComponent.sessionProvider.get())
    target.sprigTracker = appComponent.crashLoggerProvider.get()
    // The extra must be present and hold a PostFile. A missing extra or one of another type makes
    // this cast throw before the null check below runs.
    val postFile =
        activity.intent
            .getSerializableExtra("extra_post_data") as PostFile
    Preconditions.checkNotNull(postFile)
    val postHistoryPreferences = appComponent.postHistoryPreferencesProvider.get()
    val appSettings = appComponent.userPreferencesProvider.get()
    // RxBinding's clicks gives an Observable that emits once per tap on titleText. Taps on that
    // view are the share trigger the presenter receives.
    val shareClicks = activity.binding.titleText.clicks()
    Preconditions.checkNotNull(shareClicks)
    // The main scheduler provider comes before the io one, matching the presenter's parameter
    // order.
    target.presenter = SharePostPresenter(postFile, postHistoryPreferences,
        appSettings, shareClicks, appComponent.schedulerProvider.get(),
        appComponent.ioSchedulerProvider.get())
    target.builderAnalyticsManager =
        appComponent.organizationsListStateProvider.get()
    target.analytics = appComponent.analytics2Provider.get()
  }
  /**
   * Sets only the child injector and the user preferences. The same preferences provider also
   * feeds the presenter's settings in inject.
   */
  fun injectShareSettingsFragment(fragment: ShareSettingsFragment) {
    fragment.childFragmentInjector = buildInjector()
    fragment.userPreferences = appComponent.userPreferencesProvider.get()
  }
  /**
   * Matches MainActivityInjector's app-wide entries, then adds this screen's two fragments.
   */
  fun buildInjector(): DispatchingAndroidInjector<Any> {
    // Exactly 20 entries are put: 18 app-wide ones and the two fragment entries.
    val builder = ImmutableMap.builderWithExpectedSize<Class<*>, Provider<*>>(20)
    builder.put(MainActivity::class.java, appComponent.mainActivityInjector)
    builder.put(LoginActivity::class.java, appComponent.loginActivityInjector)
    builder.put(TermsActivity::class.java, appComponent.termsActivityInjector)
    builder.put(ForgotPasswordActivity::class.java, appComponent.forgotPasswordActivityInjector)
    builder.put(BuilderActivity::class.java, appComponent.builderActivityInjector)
    builder.put(CameraActivity::class.java, appComponent.cameraActivityInjector)
    builder.put(SettingsActivity::class.java, appComponent.settingsActivityInjector)
    builder.put(EditTextStickerActivity::class.java, appComponent.editTextStickerActivityInjector)
    builder.put(SharePostActivity::class.java, appComponent.sharePostActivityInjector)
    builder.put(MaintenanceActivity::class.java, appComponent.maintenanceActivityInjector)
    builder.put(TemplateGroupActivity::class.java,
        appComponent.templateGroupActivityInjector)
    builder.put(QuickTipsActivity::class.java,
        appComponent.quickTipsActivityInjector)
    builder.put(SingleTipActivity::class.java,
        appComponent.singleTipActivityInjector)
    builder.put(TipListActivity::class.java,
        appComponent.tipListActivityInjector)
    builder.put(PostHistoryActivity::class.java,
        appComponent.postHistoryActivityInjector)
    builder.put(PostPreviewActivity::class.java,
        appComponent.postPreviewActivityInjector)
    builder.put(NonCancelableMarker::class.java,
        appComponent.nonCancelableMarkerInjector)
    builder.put(FirebaseMessagingService::class.java,
        appComponent.firebaseMessagingServiceInjector)
    // PostPreviewFragment is handled by the subcomponent factory, not by a method on this class.
    builder.put(PostPreviewFragment::class.java, postPreviewInjector)
    builder.put(ShareSettingsFragment::class.java, shareSettingsInjector)
    // Duplicate keys would make buildOrThrow throw. No injectors are registered by class name.
    return DispatchingAndroidInjector_Factory.newInstance(builder.buildOrThrow() as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>,
        ImmutableMap.of())
  }
}

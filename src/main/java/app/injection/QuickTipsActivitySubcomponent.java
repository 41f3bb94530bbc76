/*
 * Injects a QuickTipsActivity and supplies the dispatching injector that the classes listed in
 * buildInjector() resolve through. inject() fills the activity's fields from AppComponent
 * providers and sets its fragment injector by calling buildInjector(). That method assembles a
 * class-to-provider map of nineteen entries. Eighteen of the providers are read from AppComponent.
 * The TipFragment entry instead uses helperProvider, which is tied to this subcomponent through
 * its self field. Each buildInjector() call builds a new map and a new DispatchingAndroidInjector,
 * so callers never share one injector object.
 */
package app.injection;

import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;
import com.meldetor.classbuzz.view.builder.BuilderActivity;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity;
import com.meldetor.classbuzz.view.history.PostHistoryActivity;
import com.meldetor.classbuzz.view.history.post.PostPreviewActivity;
import com.meldetor.classbuzz.view.login.LoginActivity;
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity;
import com.meldetor.classbuzz.view.main.MainActivity;
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity;
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity;
import com.meldetor.classbuzz.view.settings.SettingsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity;
import com.meldetor.classbuzz.view.settings.quicktips.TipFragment;
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity;
import com.meldetor.classbuzz.view.share.SharePostActivity;
import com.meldetor.classbuzz.view.terms.TermsActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import app.marker.NonCancelableMarker;

public final class QuickTipsActivitySubcomponent implements AndroidInjector {
  /**
   * A reference to this instance for other classes to read, as QuickTipsActivityProvider does when
   * building the TipFragment binding.
   */
  public final QuickTipsActivitySubcomponent self = this;

  public final AppComponent component;

  /**
   * The provider behind the TipFragment map entry; created per subcomponent, so each one resolves
   * TipFragment through itself.
   */
  public final QuickTipsActivityProvider helperProvider;

  public QuickTipsActivitySubcomponent(AppComponent component) {
    this.component = component;
    // QuickTipsActivityProvider only stores the reference here and reads component and self later
    // in get(). Both are set by then, because self's initializer runs before this constructor
    // body.
    helperProvider =
        new QuickTipsActivityProvider((QuickTipsActivitySubcomponent) this);
  }

  @Override
  public void inject(Object arg0) {
      // Any other argument type throws ClassCastException.
      QuickTipsActivity instance = (QuickTipsActivity) arg0;
      // Each inject() builds a new dispatching injector rather than reusing one.
      instance.fragmentInjector = buildInjector();
      instance.maintenanceManger = this.component.fetchProvider.get();
      instance.analyticsActivity = new AnalyticsActivity(this.component.sessionProvider.get());
      instance.sprigTracker = this.component.crashLoggerProvider.get();
      instance.userPreferences = this.component.userPreferencesProvider.get();
      // Auth preferences come through a getter on AppComponent, unlike the provider fields read
      // above.
      instance.appPreferences = this.component.getAuthPrefsProvider().get();
  }

  // Maps every injectable class to the provider of its injector factory.
  public DispatchingAndroidInjector<Object> buildInjector() {
      // The expected size of 19 equals the number of put calls below, so the builder is sized
      // once; each added binding should raise it to keep that.
      com.google.common.collect.ImmutableMap.Builder<Class<?>, Provider<?>> builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(19);
      
      // Providers are stored here, not invoked, so building the map creates no injector factories.
      Provider<Object> mainActivityProvider = this.component.mainActivityInjector;
      Class<MainActivity> mainActivityClass = MainActivity.class;
      // Each class key may appear only once, because ImmutableMap.Builder.build() throws
      // IllegalArgumentException on a duplicate key.
      builder.put(mainActivityClass, mainActivityProvider);
        
      Provider<Object> loginProvider = this.component.loginActivityInjector;
      Class<LoginActivity> loginClass = LoginActivity.class;
      builder.put(loginClass, loginProvider);
        
      Provider<Object> termsProvider = this.component.termsActivityInjector;
      Class<TermsActivity> termsClass = TermsActivity.class;
      builder.put(termsClass, termsProvider);
        
      Provider<Object> forgotProvider = this.component.forgotPasswordActivityInjector;
      Class<ForgotPasswordActivity> forgotClass = ForgotPasswordActivity.class;
      builder.put(forgotClass, forgotProvider);
        
      Provider<Object> builderProvider = this.component.builderActivityInjector;
      Class<BuilderActivity> builderClass = BuilderActivity.class;
      builder.put(builderClass, builderProvider);
        
      Provider<Object> cameraProvider = this.component.cameraActivityInjector;
      Class<CameraActivity> cameraClass = CameraActivity.class;
      builder.put(cameraClass, cameraProvider);
        
      Provider<Object> settingsProvider = this.component.settingsActivityInjector;
      Class<SettingsActivity> settingsClass = SettingsActivity.class;
      builder.put(settingsClass, settingsProvider);
        
      Provider<Object> editTextProvider = this.component.editTextStickerActivityInjector;
      Class<EditTextStickerActivity> editTextClass = EditTextStickerActivity.class;
      builder.put(editTextClass, editTextProvider);
        
      Provider<Object> sharePostProvider = this.component.sharePostActivityInjector;
      Class<SharePostActivity> sharePostClass = SharePostActivity.class;
      builder.put(sharePostClass, sharePostProvider);
        
      Provider<Object> maintenanceProvider = this.component.maintenanceActivityInjector;
      Class<MaintenanceActivity> maintenanceClass = MaintenanceActivity.class;
      builder.put(maintenanceClass, maintenanceProvider);
        
      Provider<Object> templateProvider = this.component.templateGroupActivityInjector;
      Class<TemplateGroupActivity> templateClass = TemplateGroupActivity.class;
      builder.put(templateClass, templateProvider);
        
      Provider<Object> quickTipsProvider = this.component.quickTipsActivityInjector;
      Class<QuickTipsActivity> quickTipsClass = QuickTipsActivity.class;
      builder.put(quickTipsClass, quickTipsProvider);
        
      Provider<Object> singleTipProvider = this.component.singleTipActivityInjector;
      Class<SingleTipActivity> singleTipClass = SingleTipActivity.class;
      builder.put(singleTipClass, singleTipProvider);
        
      Provider<Object> tipListProvider = this.component.tipListActivityInjector;
      Class<TipListActivity> tipListClass = TipListActivity.class;
      builder.put(tipListClass, tipListProvider);
        
      Provider<Object> postHistoryProvider = this.component.postHistoryActivityInjector;
      Class<PostHistoryActivity> postHistoryClass = PostHistoryActivity.class;
      builder.put(postHistoryClass, postHistoryProvider);
        
      Provider<Object> postPreviewProvider = this.component.postPreviewActivityInjector;
      Class<PostPreviewActivity> postPreviewClass = PostPreviewActivity.class;
      builder.put(postPreviewClass, postPreviewProvider);
        
      Provider<Object> fragmentProvider = this.component.nonCancelableMarkerInjector;
      Class<NonCancelableMarker> fragmentClass = NonCancelableMarker.class;
      builder.put(fragmentClass, fragmentProvider);
        
      Provider<Object> firebaseProvider = this.component.firebaseMessagingServiceInjector;
      Class<FirebaseMessagingService> firebaseClass = FirebaseMessagingService.class;
      builder.put(firebaseClass, firebaseProvider);
        
      // The only entry not read from AppComponent: TipFragment resolves through this
      // subcomponent's own helperProvider.
      Provider<Object> helperProviderProvider = this.helperProvider;
      Class<TipFragment> tipFragmentClass = TipFragment.class;
      builder.put(tipFragmentClass, helperProviderProvider);
        
      // The raw Map cast lets the Provider<?> values pass as the map type the factory takes. The
      // second, empty map supplies no bindings under string keys.
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) builder.build(), com.google.common.collect.ImmutableMap.of());
  }
}

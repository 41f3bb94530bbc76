/*
 * Injects a SettingsActivity with a dispatching fragment injector, a maintenance manager,
 * analytics objects and a presenter. The dispatcher maps eighteen app-wide classes to the
 * component's shared providers and adds two settings-scoped entries, FeedbackDialog and
 * DebugMenuFragment, whose factories receive this injector as their parent. All the other values
 * come from component providers at inject time, so the constructor only wires the FeedbackDialog
 * provider.
 */
package app.injection;

import app.marker.NonCancelableMarker;
import com.meldetor.classbuzz.view.settings.feedback.FeedbackDialog;
import com.meldetor.classbuzz.view.settings.SettingsPresenter;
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
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity;
import com.meldetor.classbuzz.view.share.SharePostActivity;
import com.meldetor.classbuzz.view.terms.TermsActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

public final class SettingsInjector implements AndroidInjector {

    /**
     * Always this object; SettingsFragmentProvider reads it to pass the parent into
     * MainSubcomponentFactory.
     */
    public final SettingsInjector self;
    public final AppComponent component;
    /**
     * Created once per injector and shared by every dispatcher that createActivityInjector builds.
     */
    public final SettingsFragmentProvider settingsFragmentFactory;

    public SettingsInjector(AppComponent component) {
        this.self = this;
        this.component = component;
        this.settingsFragmentFactory = new SettingsFragmentProvider(this);
    }

    /**
     * Calls sessionProvider twice, once for the AnalyticsActivity wrapper and once for the
     * analytics field; whether both hold one object depends on that provider's scope.
     */
    @Override
    public final void inject(Object data) {
        ((SettingsActivity) data).fragmentInjector = (DispatchingAndroidInjector) this.createActivityInjector();
        ((SettingsActivity) data).maintenanceManger = this.component.fetchProvider.get();
        ((SettingsActivity) data).analyticsActivity = new AnalyticsActivity(this.component.sessionProvider.get());
        ((SettingsActivity) data).presenter = new SettingsPresenter(this.component.userDaoProvider.get(), this.component.ioSchedulerProvider.get());
        ((SettingsActivity) data).analytics = this.component.sessionProvider.get();
    }

    /**
     * Builds a new dispatcher on each call. When the activity injects a fragment, the dispatcher
     * looks up the fragment's class, calls that provider's get for a factory, and lets the factory
     * create and run an injector. buildOrThrow throws IllegalArgumentException if a class key is
     * put twice, and the second, string-keyed map is empty.
     */
    public final DispatchingAndroidInjector<Object> createActivityInjector() {
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(20); // 20 items
        builder.put(MainActivity.class, this.component.mainActivityInjector);
        builder.put(LoginActivity.class, this.component.loginActivityInjector);
        builder.put(TermsActivity.class, this.component.termsActivityInjector);
        builder.put(ForgotPasswordActivity.class, this.component.forgotPasswordActivityInjector);
        builder.put(BuilderActivity.class, this.component.builderActivityInjector);
        builder.put(CameraActivity.class, this.component.cameraActivityInjector);
        builder.put(SettingsActivity.class, this.component.settingsActivityInjector);
        builder.put(EditTextStickerActivity.class, this.component.editTextStickerActivityInjector);
        builder.put(SharePostActivity.class, this.component.sharePostActivityInjector);
        builder.put(MaintenanceActivity.class, this.component.maintenanceActivityInjector);
        builder.put(TemplateGroupActivity.class, this.component.templateGroupActivityInjector);
        builder.put(QuickTipsActivity.class, this.component.quickTipsActivityInjector);
        builder.put(SingleTipActivity.class, this.component.singleTipActivityInjector);
        builder.put(TipListActivity.class, this.component.tipListActivityInjector);
        builder.put(PostHistoryActivity.class, this.component.postHistoryActivityInjector);
        builder.put(PostPreviewActivity.class, this.component.postPreviewActivityInjector);
        builder.put(NonCancelableMarker.class, this.component.nonCancelableMarkerInjector);
        builder.put(FirebaseMessagingService.class, this.component.firebaseMessagingServiceInjector);
        // FeedbackDialog goes through the stored provider, which creates a MainSubcomponentFactory
        // on every lookup.
        builder.put(FeedbackDialog.class, this.settingsFragmentFactory);
        // This lambda builds a new BindingFactoryDebugMenu on each lookup and passes this injector
        // directly instead of going through self, which holds the same object.
        builder.put(app.debugmenu.DebugMenuFragment.class, (javax.inject.Provider<Object>) () -> new BindingFactoryDebugMenu(this.component, this));
        java.util.Map map = builder.buildOrThrow();
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(map, com.google.common.collect.ImmutableMap.of());
    }
}

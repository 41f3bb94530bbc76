package app.injection;

import app.marker.NonCancelableMarker;
import feedback.FeedbackDialogFragment;
import app.settings.SettingsPresenter;
import app.settingsoptions.SettingsOptionsFragment;
import com.google.common.collect.g_2;
import com.google.common.collect.p_2;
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

    public final SettingsInjector self;
    public final AppComponent component;
    public final SettingsFragmentProvider settingsFragmentFactory;
    public final MaintenanceProvider settingsServiceFactory;

    public SettingsInjector(AppComponent component) {
        this.self = this;
        this.component = component;
        this.settingsFragmentFactory = new SettingsFragmentProvider(this);
        this.settingsServiceFactory = new MaintenanceProvider(this);
    }

    @Override
    public final void inject(Object data) {
        ((SettingsActivity) data).androidInjector = this.createActivityInjector();
        ((SettingsActivity) data).maintenanceManager = this.component.maintenanceManager.get();
        ((SettingsActivity) data).analyticsActivity = new AnalyticsActivity(this.component.analytics.get());
        ((SettingsActivity) data).sprigTracker = this.component.sprigTracker.get();
        ((SettingsActivity) data).presenter = new SettingsPresenter(this.component.settingsPreferences.get(), this.component.scheduler.get());
        ((SettingsActivity) data).analytics = this.component.analytics.get();
    }

    public final DispatchingAndroidInjector<Object> createActivityInjector() {
        g_2.a_2 builder = g_2.b(20); // 20 items
        builder.c(MainActivity.class, this.component.mainActivityInjector);
        builder.c(LoginActivity.class, this.component.loginActivityInjector);
        builder.c(TermsActivity.class, this.component.termsActivityInjector);
        builder.c(ForgotPasswordActivity.class, this.component.forgotPasswordActivityInjector);
        builder.c(BuilderActivity.class, this.component.builderActivityInjector);
        builder.c(CameraActivity.class, this.component.cameraActivityInjector);
        builder.c(SettingsActivity.class, this.component.settingsActivityInjector);
        builder.c(EditTextStickerActivity.class, this.component.editTextStickerActivityInjector);
        builder.c(SharePostActivity.class, this.component.sharePostActivityInjector);
        builder.c(MaintenanceActivity.class, this.component.maintenanceActivityInjector);
        builder.c(TemplateGroupActivity.class, this.component.templateGroupActivityInjector);
        builder.c(QuickTipsActivity.class, this.component.quickTipsActivityInjector);
        builder.c(SingleTipActivity.class, this.component.singleTipActivityInjector);
        builder.c(TipListActivity.class, this.component.tipListActivityInjector);
        builder.c(PostHistoryActivity.class, this.component.postHistoryActivityInjector);
        builder.c(PostPreviewActivity.class, this.component.postPreviewActivityInjector);
        builder.c(NonCancelableMarker.class, this.component.fragmentInjector);
        builder.c(FirebaseMessagingService.class, this.component.firebaseMessagingServiceInjector);
        builder.c(FeedbackDialogFragment.class, this.settingsFragmentFactory);
        builder.c(SettingsOptionsFragment.class, this.settingsServiceFactory);
        p_2 map = builder.a(true);
        return new DispatchingAndroidInjector<>(map, p_2.i);
    }
}

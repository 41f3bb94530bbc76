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
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity;
import com.meldetor.classbuzz.view.share.SharePostActivity;
import com.meldetor.classbuzz.view.terms.TermsActivity;

import app.marker.NonCancelableMarker;
import app.preview.PostPreviewFragment;

import dagger.android.DispatchingAndroidInjector;

public final class PostPreviewSubcomponent implements dagger.android.AndroidInjector {
    public final app.injection.PostPreviewSubcomponent self = this;

    public final app.injection.AppComponent component;

    public final app.injection.PreviewFragmentFactoryProvider fragmentFactoryProvider = new app.injection.PreviewFragmentFactoryProvider(this.self);

    public PostPreviewSubcomponent(app.injection.AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        PostPreviewActivity activity = (PostPreviewActivity) instance;
        activity.injector = this.createDispatchingInjector();
        activity.maintenanceManager = this.component.maintenanceManagerProvider.get();
        activity.analyticsActivity = new AnalyticsActivity(this.component.analyticsProvider.get());
        activity.sprigTracker = this.component.sprigTrackerProvider.get();
    }

    public final DispatchingAndroidInjector<Object> createDispatchingInjector() {
        com.google.common.collect.g_2.a_2 builder = com.google.common.collect.g_2.b(19);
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
        builder.c(PostPreviewFragment.class, this.fragmentFactoryProvider);
        com.google.common.collect.p_2 injectorFactories = builder.a(true);
        com.google.common.collect.p_2 empty = com.google.common.collect.p_2.i;
        return new DispatchingAndroidInjector<Object>(injectorFactories, empty);
    }
}

package app.injection;

import app.marker.NonCancelableMarker;
import app.login.ui.LoginFragment;
import app.loginsecondary.LoginSecondaryFragment;
import app.session.LogoutHelper;
import com.google.common.collect.g_2;
import com.google.common.collect.p_2;
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService;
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

public final class LoginInjector implements AndroidInjector {

    public final LoginInjector self;
    public final AppComponent component;
    public final LoginFragmentProvider loginFragmentFactory;
    public final LoginSecondaryProvider loginServiceFactory;

    public LoginInjector(AppComponent component) {
        this.self = this;
        this.component = component;
        this.loginFragmentFactory = new LoginFragmentProvider(this);
        this.loginServiceFactory = new LoginSecondaryProvider(this);
    }

    @Override
    public final void inject(Object data) {
        ((LoginActivity) data).fragmentInjector = this.createActivityInjector();
        ((LoginActivity) data).logoutHelper = this.createSessionHelper();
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
        builder.c(LoginFragment.class, this.loginFragmentFactory);
        builder.c(LoginSecondaryFragment.class, this.loginServiceFactory);
        p_2 map = builder.a(true);
        return new DispatchingAndroidInjector<>(map, p_2.i);
    }

    public final LogoutHelper createSessionHelper() {
        return new LogoutHelper(
                this.component.contextProvider.get(),
                AppComponent.provideCacheManager(this.component),
                this.component.userPreferences.get(),
                AppComponent.provideWorkManager(this.component),
                this.component.analytics.get()
        );
    }
}

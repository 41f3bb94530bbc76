/*
 * Injects a LoginActivity with a fresh dispatching injector and a logout helper. The dispatcher
 * maps eighteen app-wide classes to the component's providers, and three login-scoped classes to
 * providers tied to this injector. A fragment or dialog injected through it is looked up by its
 * class; the matching provider returns a factory, and that factory injects it. The two provider
 * fields are created once in the constructor and reused by every dispatcher this injector builds.
 */
package app.injection;

import app.marker.NonCancelableMarker;
import app.login.ui.LoginFragment;
import app.login.ui.TokenFragment;
import com.meldetor.classbuzz.logout.LogoutHelper;
import com.google.common.collect.ImmutableMap;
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
import com.meldetor.classbuzz.view.membership.SubscriptionExpiredDialog;
import com.meldetor.classbuzz.view.membership.SubscriptionExpiredDialog_MembersInjector;
import com.meldetor.classbuzz.view.settings.SettingsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity;
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity;
import com.meldetor.classbuzz.view.share.SharePostActivity;
import com.meldetor.classbuzz.view.terms.TermsActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;
import javax.inject.Provider;

public final class LoginInjector implements AndroidInjector {

    /**
     * Points back to this object; the child providers read it as the parent they pass into the
     * factories they create.
     */
    public final LoginInjector self;
    public final AppComponent component;
    public final LoginFragmentProvider loginFragmentFactory;
    /**
     * Yields a ControllerInjectorFactory for the TokenFragment entry.
     */
    public final LoginSecondaryProvider loginServiceFactory;

    public LoginInjector(AppComponent component) {
        this.self = this;
        this.component = component;
        // The providers only store this; they read component and self when get is called, after
        // construction has finished.
        this.loginFragmentFactory = new LoginFragmentProvider(this);
        this.loginServiceFactory = new LoginSecondaryProvider(this);
    }

    @Override
    public final void inject(Object data) {
        ((LoginActivity) data).fragmentInjector = this.createActivityInjector();
        ((LoginActivity) data).logoutHelper = this.createSessionHelper();
    }

    /**
     * Builds a new dispatcher on every call, so each caller gets its own map and instance,
     * including the SubscriptionExpiredDialog provider below. The class keys must be distinct or
     * build throws IllegalArgumentException; the string-keyed map passed second is empty.
     */
    public final DispatchingAndroidInjector<Object> createActivityInjector() {
        ImmutableMap.Builder<Class<?>, Provider<?>> builder = ImmutableMap.builderWithExpectedSize(20);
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
        builder.put(LoginFragment.class, this.loginFragmentFactory);
        builder.put(TokenFragment.class, this.loginServiceFactory);
        // Each get returns a new factory lambda, and each create makes a new members injector and
        // returns its injectMembers as the injector. The dialog gets a dispatcher from
        // createActivityInjector and a logout helper from createSessionHelper, both resolved on
        // demand through method references.
        builder.put(SubscriptionExpiredDialog.class, (Provider<AndroidInjector.Factory<SubscriptionExpiredDialog>>) () -> dialog ->
                SubscriptionExpiredDialog_MembersInjector.create((Provider) this::createActivityInjector, this::createSessionHelper)::injectMembers);
        Map map = builder.build();
        return DispatchingAndroidInjector_Factory.newInstance(map, ImmutableMap.of());
    }

    /**
     * Fetches from the component provider on each call; whether callers share one helper depends
     * on that provider's scope.
     */
    public final LogoutHelper createSessionHelper() {
        return this.component.logoutHelperProvider.get();
    }
}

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
import app.post.delete.DeleteConfirmDialog;
import app.preview.PostPreviewFragment;
import history.HistoryBottomSheet;

import dagger.android.DispatchingAndroidInjector;

public final class PostHistorySubcomponent implements dagger.android.AndroidInjector {
    public final app.injection.PostHistorySubcomponent self = this;

    public final app.injection.AppComponent component;

    public final app.injection.HistorySheetFactoryProvider sheetFactoryProvider = new app.injection.HistorySheetFactoryProvider(this.self);

    public final app.injection.HistoryPreviewFactoryProvider previewFactoryProvider = new app.injection.HistoryPreviewFactoryProvider(this.self);

    public final app.injection.HistoryDeleteFactoryProvider deleteFactoryProvider = new app.injection.HistoryDeleteFactoryProvider(this.self);

    public final javax.inject.Provider<history.PresenterFactory> dispatchingFactory;

    public final javax.inject.Provider<sticker.BaseStickerAdapter> presenterProvider;

    public final javax.inject.Provider<app.post.delete.DeleteDialogBridgePresenter> viewModelProvider;

    public PostHistorySubcomponent(app.injection.AppComponent component) {
        super();
        this.component = component;
        javax.inject.Provider delegate = component.schedulerProvider;
        this.dispatchingFactory = dagger.internal.DoubleCheck.provider(new app.history.PresenterProvider(delegate));
        javax.inject.Provider adapterProvider = dagger.internal.DoubleCheck.provider(new app.history.HistoryAdapterProvider(new app.text.spans.FontProviderFactory(component.imageLoaderProvider, 1)));
        this.presenterProvider = adapterProvider;
        this.viewModelProvider = dagger.internal.DoubleCheck.provider(app.history.PostHistoryEmptyProvider.Default.INSTANCE);
    }

    @Override
    public final void inject(Object instance) {
        PostHistoryActivity activity = (PostHistoryActivity) instance;
        activity.injector = this.createDispatchingInjector();
        activity.maintenanceManager = this.component.maintenanceManagerProvider.get();
        activity.analyticsActivity = new AnalyticsActivity(this.component.analyticsProvider.get());
        activity.sprigTracker = this.component.sprigTrackerProvider.get();
        activity.presenter = new app.history.PostHistoryViewModel(new app.feed.PostHistoryRepository(this.component.postApiProvider.get(), this.component.accountProvider.get(), this.component.schedulerProvider.get(), this.component.dispatcherProvider.get()), new app.feed.UserPostMapper(this.component.postStoreProvider.get()), new app.feed.UserPostRepository(this.dispatchingFactory.get(), this.component.postStoreProvider.get(), this.component.schedulerProvider.get(), this.component.dispatcherProvider.get()), this.component.postEventsProvider.get());
        activity.bottomSheetBridgePresenter = this.dispatchingFactory.get();
        activity.postAdapter = this.presenterProvider.get();
    }

    public final DispatchingAndroidInjector<Object> createDispatchingInjector() {
        com.google.common.collect.g_2.a_2 builder = com.google.common.collect.g_2.b(21);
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
        builder.c(HistoryBottomSheet.class, this.sheetFactoryProvider);
        builder.c(PostPreviewFragment.class, this.previewFactoryProvider);
        builder.c(DeleteConfirmDialog.class, this.deleteFactoryProvider);
        com.google.common.collect.p_2 injectorFactories = builder.a(true);
        com.google.common.collect.p_2 empty = com.google.common.collect.p_2.i;
        return new DispatchingAndroidInjector<Object>(injectorFactories, empty);
    }
}

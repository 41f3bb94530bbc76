/*
 * Holds the dependency graph for the post history screen: it injects a PostHistoryActivity and
 * builds the dispatching injector that resolves the activity's child objects. The constructor
 * wraps three providers in DoubleCheck, so each yields one shared instance for the life of this
 * subcomponent. inject assembles a fresh view model from AppComponent providers plus the memoized
 * history presenter. createDispatchingInjector maps the app-wide injectors held by AppComponent
 * together with three local entries whose providers call back into this subcomponent.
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
    /**
     * Must stay above the three factory providers: field initializers run in textual order, and a
     * field declared later would hand those providers null.
     */
    public final app.injection.PostHistorySubcomponent self = this;

    public final app.injection.AppComponent component;

    /**
     * The factory providers hold only this subcomponent and read its component inside get(), so
     * component being assigned later in the constructor is seen in time.
     */
    public final app.injection.HistorySheetFactoryProvider sheetFactoryProvider = new app.injection.HistorySheetFactoryProvider(this.self);

    public final app.injection.HistoryPreviewFactoryProvider previewFactoryProvider = new app.injection.HistoryPreviewFactoryProvider(this.self);

    public final app.injection.HistoryDeleteFactoryProvider deleteFactoryProvider = new app.injection.HistoryDeleteFactoryProvider(this.self);

    /**
     * Memoized HistoryPresenterImpl; inject gives the same object to UserPostRepository and to the
     * activity's bridge presenter field.
     */
    public final javax.inject.Provider<sheet.HistoryPresenterImpl> dispatchingFactory;

    /**
     * Memoized UniversalAdapter, so every activity this subcomponent injects receives the same
     * adapter.
     */
    public final javax.inject.Provider<com.lorroria.universaladapter.UniversalAdapter> presenterProvider;

    /**
     * Memoized DeleteDialogBridgePresenter; the cast below lets the constructor reference act as
     * its Provider.
     */
    public final javax.inject.Provider<app.post.delete.DeleteDialogBridgePresenter> viewModelProvider;

    public PostHistorySubcomponent(app.injection.AppComponent component) {
        super();
        this.component = component;
        javax.inject.Provider delegate = component.ioSchedulerProvider;
        this.dispatchingFactory = dagger.internal.DoubleCheck.provider(new app.history.PresenterProvider(delegate));
        javax.inject.Provider adapterProvider = dagger.internal.DoubleCheck.provider(new app.history.HistoryAdapterProvider(new app.text.spans.FontProviderFactory(component.mediaStoreProvider, 1)));
        this.presenterProvider = adapterProvider;
        this.viewModelProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider<app.post.delete.DeleteDialogBridgePresenter>) app.post.delete.DeleteDialogBridgePresenter::new);
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException for anything but a PostHistoryActivity.
        PostHistoryActivity activity = (PostHistoryActivity) instance;
        // A fresh dispatching injector is built per inject from the same fields, so its entries
        // never vary.
        activity.fragmentInjector = this.createDispatchingInjector();
        activity.maintenanceManger = this.component.fetchProvider.get();
        // A new AnalyticsActivity wraps the current session on each inject; maintenanceManger and
        // sprigTracker come straight from AppComponent providers.
        activity.analyticsActivity = new AnalyticsActivity(this.component.sessionProvider.get());
        activity.sprigTracker = this.component.crashLoggerProvider.get();
        // The view model is assembled anew on every inject; only UserPostRepository takes a
        // subcomponent dependency, the memoized HistoryPresenterImpl, while the rest come from
        // AppComponent providers.
        activity.presenter = new app.history.PostHistoryViewModel(new app.feed.PostHistoryRepository(this.component.postHistoryPreferencesProvider.get(), this.component.userPreferencesProvider.get(), this.component.ioSchedulerProvider.get(), this.component.schedulerProvider.get()), new app.feed.UserPostMapper(this.component.postsRepositoryProvider.get()), new app.feed.UserPostRepository(this.dispatchingFactory.get(), this.component.postsRepositoryProvider.get(), this.component.ioSchedulerProvider.get(), this.component.schedulerProvider.get()), this.component.shareRepositoryProvider.get());
        // DoubleCheck returns the very object given to UserPostRepository above, so both share one
        // HistoryPresenterImpl.
        activity.historyPostBottomSheetBridgePresenter = this.dispatchingFactory.get();
        activity.adapter = this.presenterProvider.get();
    }

    /**
     * Returns an injector keyed by class: for an object whose class is a key, the mapped provider
     * supplies the factory that creates its AndroidInjector. The string-keyed map is passed empty,
     * so only the class keys count.
     */
    public final DispatchingAndroidInjector<Object> createDispatchingInjector() {
        // Pre-sized for the 21 entries below; the size is only a hint, so a miscount still builds.
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(21);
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
        // The first 18 entries pass AppComponent's providers through; these last three are local,
        // so HistoryBottomSheet, PostPreviewFragment and DeleteConfirmDialog get factories built
        // with this subcomponent.
        builder.put(HistoryBottomSheet.class, this.sheetFactoryProvider);
        builder.put(PostPreviewFragment.class, this.previewFactoryProvider);
        builder.put(DeleteConfirmDialog.class, this.deleteFactoryProvider);
        // buildOrThrow throws IllegalArgumentException if any class is put twice, so each key must
        // stay unique.
        java.util.Map injectorFactories = builder.buildOrThrow();
        java.util.Map empty = com.google.common.collect.ImmutableMap.of();
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactories, empty);
    }
}

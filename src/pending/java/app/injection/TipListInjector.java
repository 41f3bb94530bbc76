/*
 * Fills a HistoryBottomSheet's presenter, delete-dialog bridge presenter and analytics fields from
 * AppComponent providers and the GroupFragmentInjector's presenter providers. Each inject() call
 * builds a fresh HistoryPresenter2 and PostStorageManager.
 */
package app.injection;

import app.auth.PostHistoryDependencies;
import history.HistoryBottomSheet;
import history.HistoryPresenter2;
import app.post.PostStorageManager;
import dagger.android.AndroidInjector;

public final class TipListInjector implements AndroidInjector {

    public final MainActivityInjector mainInjector;
    public final AppComponent component;
    public final GroupFragmentInjector groupInjector;

    public TipListInjector(AppComponent component, MainActivityInjector mainInjector,
                           GroupFragmentInjector groupInjector) {
        this.component = component;
        this.mainInjector = mainInjector;
        this.groupInjector = groupInjector;
    }

    @Override
    public final void inject(Object instance) {
        // An instance that is not a HistoryBottomSheet throws ClassCastException here, before any
        // field is set.
        HistoryBottomSheet bottomsheet = (HistoryBottomSheet) instance;
        // The uploader, history preference, storage, user preference and scheduler dependencies
        // are bundled into PostHistoryDependencies, while the io scheduler and history sheet
        // presenter are passed to HistoryPresenter2 separately.
        bottomsheet.presenter = new HistoryPresenter2(new PostHistoryDependencies(this.component.mediaUploaderProvider.get(), this.component.postHistoryPreferencesProvider.get(), new PostStorageManager(this.component.contextProvider.get()), this.component.userPreferencesProvider.get(), this.component.schedulerProvider.get()), this.component.ioSchedulerProvider.get(), this.groupInjector.historySheetPresenterProvider.get());
        bottomsheet.deleteDialogBridgePresenter = groupInjector.deleteDialogBridgePresenterProvider.get();
        bottomsheet.analytics = this.component.sessionProvider.get();
    }
}

package app.injection;

import app.data.PostHistoryRepository;
import history.HistoryBottomSheet;
import history.HistoryPresenter2;
import app.storage.StorageHelper;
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
        HistoryBottomSheet bottomsheet = (HistoryBottomSheet) instance;
        bottomsheet.presenter = new HistoryPresenter2(new PostHistoryRepository(this.component.historyService.get(), this.component.historyDao.get(), new StorageHelper(this.component.contextProvider.get()), this.component.userPreferences.get(), this.component.sessionStore.get()), this.component.scheduler.get(), this.mainInjector.presenterProvider.get());
        bottomsheet.deleteDialogBridgePresenter = groupInjector.deleteDialogBridgePresenterProvider.get();
        bottomsheet.analytics = this.component.analytics.get();
    }
}

/*
 * Injects a LicensesBottomSheet by setting its presenter from the main activity injector's
 * licenses presenter provider, fetched anew on each inject call.
 */
package app.injection;

import app.home.LicensesBottomSheet;
import dagger.android.AndroidInjector;

public final class PostHistoryInjector implements AndroidInjector {

    public final MainActivityInjector mainInjector;

    public PostHistoryInjector(MainActivityInjector mainInjector) {
        this.mainInjector = mainInjector;
    }

    @Override
    public final void inject(Object data) {
        ((LicensesBottomSheet) data).presenter = this.mainInjector.licensesPresenterProvider.get();
    }
}

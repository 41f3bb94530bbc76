/*
 * Creates a PostHistoryInjector for each LicensesBottomSheet, sharing one main activity injector;
 * the sheet is only type-checked, and only the main injector is kept.
 */
package app.injection;

import app.home.LicensesBottomSheet;
import dagger.android.AndroidInjector;

public final class PostHistoryInjectorFactory implements AndroidInjector.Factory {

    public final MainActivityInjector mainInjector;

    public PostHistoryInjectorFactory(AppComponent component, MainActivityInjector mainInjector) {
        this.mainInjector = mainInjector;
    }

    @Override
    public final AndroidInjector create(Object data) {
        ((LicensesBottomSheet) data).getClass();
        return new PostHistoryInjector(this.mainInjector);
    }
}

/*
 * Creates a TipListInjector for each HistoryBottomSheet, passing on the application component,
 * main activity injector and group fragment injector it was built with; the sheet is only
 * type-checked, and the cast throws on null or another type.
 */
package app.injection;

import history.HistoryBottomSheet;
import dagger.android.AndroidInjector;

public final class TipListInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final MainActivityInjector mainInjector;
    public final GroupFragmentInjector groupInjector;

    public TipListInjectorFactory(AppComponent component, MainActivityInjector mainInjector, GroupFragmentInjector groupInjector) {
        this.component = component;
        this.mainInjector = mainInjector;
        this.groupInjector = groupInjector;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((HistoryBottomSheet) instance).getClass();
        return new TipListInjector(this.component, this.mainInjector, this.groupInjector);
    }
}

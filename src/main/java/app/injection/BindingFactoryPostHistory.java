/*
 * Answers a PostHistoryActivity with a new PostHistorySubcomponent, so each create call starts a
 * separate history graph with its own memoized presenter, adapter and delete presenter.
 */
package app.injection;

import com.meldetor.classbuzz.view.history.PostHistoryActivity;

public final class BindingFactoryPostHistory implements dagger.android.AndroidInjector.Factory {
    public final app.injection.AppComponent component;

    public BindingFactoryPostHistory(app.injection.AppComponent component) {
        super();
        this.component = component;
    }

    /**
     * The cast and getClass() reject wrong types and null.
     */
    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((PostHistoryActivity) instance).getClass();
        return new app.injection.PostHistorySubcomponent(this.component);
    }
}

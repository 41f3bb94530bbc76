/*
 * Answers a TipListActivity with a TipListActivityMembersInjector over the app component;
 * TipListFactoryProvider creates this factory anew on each get().
 */
package app.injection;

import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity;

public final class BindingFactoryTipList implements dagger.android.AndroidInjector.Factory {
    public final app.injection.AppComponent component;

    public BindingFactoryTipList(app.injection.AppComponent component) {
        super();
        this.component = component;
    }

    /**
     * The cast and getClass() reject a wrong type or null.
     */
    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((TipListActivity) instance).getClass();
        return new app.injection.TipListActivityMembersInjector(this.component);
    }
}

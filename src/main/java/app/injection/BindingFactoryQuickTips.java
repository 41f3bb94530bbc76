/*
 * Answers a TipFragment with a QuickTipsFragmentMembersInjector built from the app component and
 * the QuickTipsActivitySubcomponent; the fragment itself is checked but not stored.
 */
package app.injection;

public final class BindingFactoryQuickTips implements dagger.android.AndroidInjector.Factory {
    public final app.injection.AppComponent component;

    public final app.injection.QuickTipsActivitySubcomponent module;

    public BindingFactoryQuickTips(app.injection.AppComponent component, app.injection.QuickTipsActivitySubcomponent module) {
        super();
        this.component = component;
        this.module = module;
    }

    /**
     * create fails on a wrong type through the cast and on null through getClass().
     */
    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((com.meldetor.classbuzz.view.settings.quicktips.TipFragment) instance).getClass();
        return new app.injection.QuickTipsFragmentMembersInjector(this.component, this.module);
    }
}

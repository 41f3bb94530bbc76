/*
 * Answers a TextStickersTabFragment with a BuilderItemComponent built from the app component, the
 * builder activity component and a new TextStickersTabFragment.Module; the fragment is not handed
 * on.
 */
package app.injection;

public final class BindingFactoryItem implements dagger.android.AndroidInjector.Factory {
    public final app.injection.AppComponent component;

    public final app.injection.BuilderActivityComponent module;

    public BindingFactoryItem(app.injection.AppComponent component, app.injection.BuilderActivityComponent module) {
        super();
        this.component = component;
        this.module = module;
    }

    /**
     * Casting and getClass() make create fail on a wrong type or null.
     */
    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabFragment) instance).getClass();
        return new app.injection.BuilderItemComponent(this.component, this.module, new com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabFragment.Module());
    }
}

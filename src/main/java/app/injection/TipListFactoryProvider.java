/*
 * Each get() returns a new BindingFactoryTipList over the app component's self reference, whose
 * create then yields a TipListActivityMembersInjector.
 */
package app.injection;

public final class TipListFactoryProvider implements javax.inject.Provider<Object> {
    public final app.injection.AppComponent component;

    public TipListFactoryProvider(app.injection.AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final Object get() {
        return new app.injection.BindingFactoryTipList(this.component.self);
    }
}

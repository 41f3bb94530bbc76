/*
 * Answers a NonCancelableMarker with an AppBaseMembersInjector that needs only the app component.
 */
package app.injection;

public final class BindingFactoryMarker implements dagger.android.AndroidInjector.Factory {
    public final app.injection.AppComponent component;

    public BindingFactoryMarker(app.injection.AppComponent component) {
        super();
        this.component = component;
    }

    /**
     * A wrong type or null fails the cast or getClass() before anything is built.
     */
    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((app.marker.NonCancelableMarker) instance).getClass();
        return new app.injection.AppBaseMembersInjector(this.component);
    }
}

/*
 * Returns a new PostHistoryInjectorFactory on each get, passing the main injector's application
 * component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class ListProvider implements Provider<Object> {

    public final MainActivityInjector mainInjector;

    public ListProvider(MainActivityInjector mainInjector) {
        this.mainInjector = mainInjector;
    }

    @Override
    public final Object get() {
        return new PostHistoryInjectorFactory(this.mainInjector.appComponent, this.mainInjector.self);
    }
}

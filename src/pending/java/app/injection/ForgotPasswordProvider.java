/*
 * Supplies a new ForgotPasswordInjectorFactory on every get() call, passing the appComponent and
 * self of the held MainActivityInjector.
 */
package app.injection;

import javax.inject.Provider;

public final class ForgotPasswordProvider implements Provider<Object> {

    public final MainActivityInjector mainInjector;

    public ForgotPasswordProvider(MainActivityInjector mainInjector) {
        this.mainInjector = mainInjector;
    }

    @Override
    public final Object get() {
        return new ForgotPasswordInjectorFactory(this.mainInjector.appComponent, this.mainInjector.self);
    }
}

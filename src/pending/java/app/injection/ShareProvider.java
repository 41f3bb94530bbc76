/*
 * Supplies a new ShareInjectorFactory on every get() call, built from the applicationComponent and
 * self of the held BuilderActivityComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class ShareProvider implements Provider<Object> {

    public final BuilderActivityComponent builderComponent;

    public ShareProvider(BuilderActivityComponent builderComponent) {
        this.builderComponent = builderComponent;
    }

    @Override
    public final Object get() {
        return new ShareInjectorFactory(this.builderComponent.applicationComponent, this.builderComponent.self);
    }
}

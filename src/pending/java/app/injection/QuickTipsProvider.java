/*
 * Supplies a new QuickTipsInjectorFactory on every get() call, built from the applicationComponent
 * and self of the BuilderActivityComponent given at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class QuickTipsProvider implements Provider<Object> {

    public final BuilderActivityComponent builderComponent;

    public QuickTipsProvider(BuilderActivityComponent builderComponent) {
        this.builderComponent = builderComponent;
    }

    @Override
    public final Object get() {
        return new QuickTipsInjectorFactory(this.builderComponent.applicationComponent, this.builderComponent.self);
    }
}

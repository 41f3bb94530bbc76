/*
 * Supplies a new CanvasInjectorFactory on every get() call, built from the applicationComponent
 * and self of the BuilderActivityComponent given at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class CanvasProvider implements Provider<Object> {

    public final BuilderActivityComponent builderComponent;

    public CanvasProvider(BuilderActivityComponent builderComponent) {
        this.builderComponent = builderComponent;
    }

    @Override
    public final Object get() {
        return new CanvasInjectorFactory(this.builderComponent.applicationComponent, this.builderComponent.self);
    }
}

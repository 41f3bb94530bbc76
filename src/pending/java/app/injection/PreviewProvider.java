/*
 * Supplies a new BuilderSheetInjectorFactory on every get() call, wired with the
 * applicationComponent and self read from the held BuilderActivityComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class PreviewProvider implements Provider<Object> {

    public final BuilderActivityComponent builderComponent;

    public PreviewProvider(BuilderActivityComponent builderComponent) {
        this.builderComponent = builderComponent;
    }

    @Override
    public final Object get() {
        return new BuilderSheetInjectorFactory(this.builderComponent.applicationComponent, this.builderComponent.self);
    }
}

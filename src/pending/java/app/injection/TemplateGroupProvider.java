/*
 * Supplies a new TemplateGroupInjectorFactory on every get() call, wired with the
 * applicationComponent and self read from the held BuilderActivityComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class TemplateGroupProvider implements Provider<Object> {

    public final BuilderActivityComponent builderComponent;

    public TemplateGroupProvider(BuilderActivityComponent builderComponent) {
        this.builderComponent = builderComponent;
    }

    @Override
    public final Object get() {
        return new TemplateGroupInjectorFactory(this.builderComponent.applicationComponent, this.builderComponent.self);
    }
}

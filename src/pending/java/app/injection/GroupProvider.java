/*
 * Supplies a new GroupInjectorFactory on every get() call, built from the applicationComponent and
 * self of the held BuilderActivityComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class GroupProvider implements Provider<Object> {

    public final BuilderActivityComponent builderComponent;

    public GroupProvider(BuilderActivityComponent builderComponent) {
        this.builderComponent = builderComponent;
    }

    @Override
    public final Object get() {
        return new GroupInjectorFactory(this.builderComponent.applicationComponent, this.builderComponent.self);
    }
}

/*
 * Returns a new BuilderMembersInjector on each get() call, built from the applicationComponent and
 * self of the held BuilderActivityComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class PostProvider implements Provider<Object> {

    public final BuilderActivityComponent builderComponent;

    public PostProvider(BuilderActivityComponent builderComponent) {
        this.builderComponent = builderComponent;
    }

    @Override
    public final Object get() {
        return new BuilderMembersInjector(this.builderComponent.applicationComponent, this.builderComponent.self);
    }
}

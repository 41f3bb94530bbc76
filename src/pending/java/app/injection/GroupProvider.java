package app.injection;

import app.di.GlideFragmentProvider;

public final class GroupProvider implements GlideFragmentProvider<Object> {

    public final BuilderActivityComponent builderComponent;

    public GroupProvider(BuilderActivityComponent builderComponent) {
        this.builderComponent = builderComponent;
    }

    @Override
    public final Object get() {
        return new GroupInjectorFactory(this.builderComponent.applicationComponent, this.builderComponent.self);
    }
}

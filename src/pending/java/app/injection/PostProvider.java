package app.injection;

import app.di.GlideFragmentProvider;

public final class PostProvider implements GlideFragmentProvider<Object> {

    public final BuilderActivityComponent builderComponent;

    public PostProvider(BuilderActivityComponent builderComponent) {
        this.builderComponent = builderComponent;
    }

    @Override
    public final Object get() {
        return new BuilderMembersInjector(this.builderComponent.applicationComponent, this.builderComponent.self);
    }
}

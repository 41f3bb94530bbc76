package app.injection;

import app.di.GlideFragmentProvider;

public final class PostPreviewProvider implements GlideFragmentProvider<Object> {

    public final GroupFragmentInjector groupInjector;

    public PostPreviewProvider(GroupFragmentInjector groupInjector) {
        this.groupInjector = groupInjector;
    }

    @Override
    public final Object get() {
        return new TipListInjectorFactory(this.groupInjector.appComponent, this.groupInjector.mainInjector,this.groupInjector.self);
    }
}

package app.injection;

import app.di.GlideFragmentProvider;

public final class ListProvider implements GlideFragmentProvider<Object> {

    public final MainActivityInjector mainInjector;

    public ListProvider(MainActivityInjector mainInjector) {
        this.mainInjector = mainInjector;
    }

    @Override
    public final Object get() {
        return new PostHistoryInjectorFactory(this.mainInjector.appComponent, this.mainInjector.self);
    }
}

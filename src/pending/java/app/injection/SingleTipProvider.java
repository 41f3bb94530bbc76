package app.injection;

import app.di.GlideFragmentProvider;

public final class SingleTipProvider implements GlideFragmentProvider<Object> {

    public final MainActivityInjector mainInjector;

    public SingleTipProvider(MainActivityInjector mainInjector) {
        this.mainInjector = mainInjector;
    }

    @Override
    public final Object get() {
        return new SingleTipInjectorFactory(this.mainInjector.appComponent, this.mainInjector.self);
    }
}

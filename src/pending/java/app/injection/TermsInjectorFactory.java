package app.injection;

import app.di.GlideFragmentProvider;

public final class TermsInjectorFactory implements GlideFragmentProvider<Object> {

    public final GroupFragmentInjector groupInjector;

    public TermsInjectorFactory(GroupFragmentInjector groupInjector) {
        this.groupInjector = groupInjector;
    }

    @Override
    public final Object get() {
        return new SettingsInjectorFactory(this.groupInjector.appComponent, this.groupInjector.mainInjector,this.groupInjector.self);
    }
}

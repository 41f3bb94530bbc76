/*
 * Supplies a new SettingsInjectorFactory on every get() call, passing the appComponent,
 * mainInjector and self of the GroupFragmentInjector given at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class TermsInjectorFactory implements Provider<Object> {

    public final GroupFragmentInjector groupInjector;

    public TermsInjectorFactory(GroupFragmentInjector groupInjector) {
        this.groupInjector = groupInjector;
    }

    @Override
    public final Object get() {
        return new SettingsInjectorFactory(this.groupInjector.appComponent, this.groupInjector.mainInjector,this.groupInjector.self);
    }
}

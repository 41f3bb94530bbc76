/*
 * Supplies a new TipListInjectorFactory on every get() call, handing it the appComponent,
 * mainInjector and self of the held GroupFragmentInjector.
 */
package app.injection;

import javax.inject.Provider;

public final class PostPreviewProvider implements Provider<Object> {

    public final GroupFragmentInjector groupInjector;

    public PostPreviewProvider(GroupFragmentInjector groupInjector) {
        this.groupInjector = groupInjector;
    }

    @Override
    public final Object get() {
        return new TipListInjectorFactory(this.groupInjector.appComponent, this.groupInjector.mainInjector,this.groupInjector.self);
    }
}

/*
 * Turns a MainTabFragment into a GroupFragmentInjector that shares this factory's AppComponent and
 * MainActivityInjector, and each create() call yields a new injector.
 */
package app.injection;

import app.maintab.MainTabFragment;
import dagger.android.AndroidInjector;

public final class ForgotPasswordInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final MainActivityInjector mainInjector;

    public ForgotPasswordInjectorFactory(AppComponent component, MainActivityInjector mainInjector) {
        this.component = component;
        this.mainInjector = mainInjector;
    }

    @Override
    public final AndroidInjector create(Object data) {
        MainTabFragment fragment = (MainTabFragment) data;
        // getClass() throws NullPointerException when data is null, so no injector is built for a
        // missing fragment.
        fragment.getClass();
        return new GroupFragmentInjector(this.component, this.mainInjector, fragment);
    }
}

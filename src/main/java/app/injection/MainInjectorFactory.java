/*
 * Creates a MainActivityInjector for each MainActivity, after the cast-and-getClass line has
 * thrown on null or a different type.
 */
package app.injection;

import com.meldetor.classbuzz.view.main.MainActivity;

import dagger.android.AndroidInjector;

public final class MainInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public MainInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object data) {
        ((MainActivity) data).getClass();
        return new MainActivityInjector(this.component, (MainActivity) data);
    }
}

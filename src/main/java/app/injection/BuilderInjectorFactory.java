/*
 * Turns each BuilderActivity it is given into a BuilderActivityComponent, which then serves as
 * that activity's injector.
 */
package app.injection;

import com.meldetor.classbuzz.view.builder.BuilderActivity;

import dagger.android.AndroidInjector;

public final class BuilderInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public BuilderInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object data) {
        ((BuilderActivity) data).getClass();
        // The cast-and-getClass line above throws on null or a non-BuilderActivity before any
        // component is built.
        return new BuilderActivityComponent(component, (BuilderActivity) data);
    }
}

/*
 * Creates a BuilderSheetInjector for a BuilderSheetFragment from the builder component, a new
 * module and the fragment itself.
 */
package app.injection;

import app.buildersheet.BuilderSheetFragment;
import dagger.android.AndroidInjector;

public final class BuilderSheetInjectorFactory implements AndroidInjector.Factory {

    public final BuilderActivityComponent builderComponent;

    public BuilderSheetInjectorFactory(AppComponent component, BuilderActivityComponent builderComponent) {
        this.builderComponent = builderComponent;
    }

    @Override
    public final AndroidInjector create(Object data) {
        BuilderSheetFragment fragment = (BuilderSheetFragment) data;
        // Calls getClass only to throw NullPointerException on a null fragment before the module
        // is built; a wrong type has already failed at the cast.
        fragment.getClass();
        BuilderSheetFragment.Module module = new BuilderSheetFragment.Module();
        return new BuilderSheetInjector(this.builderComponent, module, fragment);
    }
}

/*
 * Creates a ProfileInjector for a BackgroundPickerFragment, pairing the application and builder
 * components with a new BackgroundPickerFragment.Extras.
 */
package app.injection;

import app.backgroundpicker.BackgroundPickerFragment;
import dagger.android.AndroidInjector;

public final class ProfileInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final BuilderActivityComponent builderComponent;

    public ProfileInjectorFactory(AppComponent component, BuilderActivityComponent builderComponent) {
        this.component = component;
        this.builderComponent = builderComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((BackgroundPickerFragment) instance).getClass();
        // Each create makes its own Extras, so no two injectors built here share one; the fragment
        // itself is checked but not handed to the injector.
        BackgroundPickerFragment.Extras builder = new BackgroundPickerFragment.Extras();
        return new ProfileInjector(component, builderComponent, builder);
    }
}

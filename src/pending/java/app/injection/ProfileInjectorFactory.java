package app.injection;

import app.profile.ProfileFragment;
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
        ((ProfileFragment) instance).getClass();
        ProfileFragment.Module builder = new ProfileFragment.Module();
        return new ProfileInjector(component, builderComponent, builder);
    }
}

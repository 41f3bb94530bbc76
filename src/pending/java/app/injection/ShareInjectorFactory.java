package app.injection;

import app.mediapicker.PatternPageFragment;
import dagger.android.AndroidInjector;

public final class ShareInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final BuilderActivityComponent builderComponent;

    public ShareInjectorFactory(AppComponent component, BuilderActivityComponent builderComponent) {
        this.component = component;
        this.builderComponent = builderComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((PatternPageFragment) instance).getClass();
        PatternPageFragment.Module builder = new PatternPageFragment.Module();
        return new PatternPageInjector(component, builderComponent, builder);
    }
}

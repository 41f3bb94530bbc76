/*
 * Creates a PatternPageInjector for an ImagesTabFragment, combining the application and builder
 * components with a newly built ImagesTabFragment.Module.
 */
package app.injection;

import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ImagesTabFragment;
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
        ((ImagesTabFragment) instance).getClass();
        // Each create makes a new module, so no two injectors built here share one; the fragment
        // is only type-checked and not passed on.
        ImagesTabFragment.Module builder = new ImagesTabFragment.Module();
        return new PatternPageInjector(component, builderComponent, builder);
    }
}

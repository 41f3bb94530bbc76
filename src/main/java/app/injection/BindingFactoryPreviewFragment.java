/*
 * Final link in the preview chain: PreviewFragmentFactoryProvider creates this factory, and create
 * turns a PostPreviewFragment into a PreviewPlayerMembersInjector tied to that fragment and the
 * preview subcomponent.
 */
package app.injection;

public final class BindingFactoryPreviewFragment implements dagger.android.AndroidInjector.Factory {
    public final app.injection.AppComponent component;

    public final app.injection.PostPreviewSubcomponent module;

    public BindingFactoryPreviewFragment(app.injection.AppComponent component, app.injection.PostPreviewSubcomponent module) {
        super();
        this.component = component;
        this.module = module;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        app.preview.PostPreviewFragment fragment = (app.preview.PostPreviewFragment) instance;
        // Null input fails here; the cast above rejects other types.
        fragment.getClass();
        app.injection.AppComponent component = this.component;
        app.injection.PostPreviewSubcomponent subcomponent = this.module;
        // A new PostPreviewFragment.Factory per call keeps each injector's memoized player chain
        // apart.
        return new app.injection.PreviewPlayerMembersInjector(component, subcomponent, new app.preview.PostPreviewFragment.Factory(), fragment);
    }
}

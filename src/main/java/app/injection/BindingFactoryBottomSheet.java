/*
 * Makes the members injector for a PostCreationProgressDialog; of its three constructor arguments
 * only the MainComponent is stored, and it alone is passed on.
 */
package app.injection;

public final class BindingFactoryBottomSheet implements dagger.android.AndroidInjector.Factory {
    public final app.injection.MainComponent module;

    public BindingFactoryBottomSheet(app.injection.AppComponent component, app.injection.BuilderActivityComponent builder, app.injection.MainComponent module) {
        super();
        this.module = module;
    }

    /**
     * A wrong type fails the cast and null fails getClass(), both before any injector exists.
     */
    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((com.meldetor.classbuzz.view.builder.progress.PostCreationProgressDialog) instance).getClass();
        return new app.injection.BottomSheetMembersInjector(this.module);
    }
}

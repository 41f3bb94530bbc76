/*
 * Fills a PostCreationProgressDialog from a MainComponent: a child fragment injector and a
 * presenter, both read at inject time.
 */
package app.injection;

public final class BottomSheetMembersInjector implements dagger.android.AndroidInjector {
    public final app.injection.MainComponent module;

    public BottomSheetMembersInjector(app.injection.MainComponent module) {
        super();
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        com.meldetor.classbuzz.view.builder.progress.PostCreationProgressDialog dialog = (com.meldetor.classbuzz.view.builder.progress.PostCreationProgressDialog) instance;
        // The cast requires activityInjector() to return a DispatchingAndroidInjector, or inject
        // throws ClassCastException.
        dialog.childFragmentInjector = (dagger.android.DispatchingAndroidInjector) this.module.activityInjector();
        dialog.presenter = this.module.mainViewModelProvider.get();
    }
}

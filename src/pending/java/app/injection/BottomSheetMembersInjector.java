package app.injection;

public final class BottomSheetMembersInjector implements dagger.android.AndroidInjector {
    public final app.injection.BuilderNestedComponent module;

    public BottomSheetMembersInjector(app.injection.BuilderNestedComponent module) {
        super();
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        sheet.MainBottomSheetDialog dialog = (sheet.MainBottomSheetDialog) instance;
        dialog.activityInjector = this.module.createDispatchingInjector();
        dialog.viewModel = this.module.viewModelProvider.get();
    }
}

package app.injection;

public final class BindingFactoryBottomSheet implements dagger.android.AndroidInjector.Factory {
    public final app.injection.BuilderNestedComponent module;

    public BindingFactoryBottomSheet(app.injection.AppComponent component, app.injection.BuilderActivityComponent builder, app.injection.BuilderNestedComponent module) {
        super();
        this.module = module;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((sheet.MainBottomSheetDialog) instance).getClass();
        return new app.injection.BottomSheetMembersInjector(this.module);
    }
}

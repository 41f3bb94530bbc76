/*
 * Answers a ConfirmDialog with a BaseActivityInjector2 built from the stored app and builder
 * activity components; the dialog instance is only checked, never stored.
 */
package app.injection;

public final class BindingFactoryConfirmDialog implements dagger.android.AndroidInjector.Factory {
    public final app.injection.AppComponent component;

    public final app.injection.BuilderActivityComponent module;

    public BindingFactoryConfirmDialog(app.injection.AppComponent component, app.injection.BuilderActivityComponent module) {
        super();
        this.component = component;
        this.module = module;
    }

    /**
     * The cast and getClass() make create fail on a wrong type or null.
     */
    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((app.builder.ui.ConfirmDialog) instance).getClass();
        return new app.injection.BaseActivityInjector2(this.component, this.module);
    }
}

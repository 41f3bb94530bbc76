/*
 * Answers an UrgentNotificationDialog with a lambda injector that forwards each inject call to
 * MainActivityInjector.injectUrgentNotificationDialog.
 */
package app.injection;

public final class BindingFactoryUrgentMessage implements dagger.android.AndroidInjector.Factory {
    public final app.injection.AppComponent component;

    public final app.injection.MainActivityInjector module;

    public BindingFactoryUrgentMessage(app.injection.AppComponent component, app.injection.MainActivityInjector module) {
        super();
        this.component = component;
        this.module = module;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((com.meldetor.classbuzz.view.urgent.UrgentNotificationDialog) instance).getClass();
        // The lambda casts its own argument, so it works on whatever dialog is later passed to
        // inject, not on the instance checked above.
        return dialog -> this.module.injectUrgentNotificationDialog((com.meldetor.classbuzz.view.urgent.UrgentNotificationDialog) dialog);
    }
}

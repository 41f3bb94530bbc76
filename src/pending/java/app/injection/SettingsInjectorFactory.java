/*
 * Creates a DeleteConfirmInjector for each DeleteConfirmDialog from the application component and
 * the group fragment injector; the dialog is only type-checked, and the main activity injector is
 * not stored.
 */
package app.injection;

import app.post.delete.DeleteConfirmDialog;
import dagger.android.AndroidInjector;

public final class SettingsInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final GroupFragmentInjector groupInjector;

    public SettingsInjectorFactory(AppComponent component, MainActivityInjector mainInjector, GroupFragmentInjector groupInjector) {
        this.component = component;
        this.groupInjector = groupInjector;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((DeleteConfirmDialog) instance).getClass();
        return new DeleteConfirmInjector(component, groupInjector);
    }
}

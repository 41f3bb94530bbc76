/*
 * Creates a new SettingsInjector for each SettingsActivity; the activity is only type-checked,
 * because the injector's constructor takes just the application component.
 */
package app.injection;

import com.meldetor.classbuzz.view.settings.SettingsActivity;

import dagger.android.AndroidInjector;

public final class SettingsInjectorFactoryLite implements AndroidInjector.Factory {

    public final AppComponent component;

    public SettingsInjectorFactoryLite(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object data) {
        ((SettingsActivity) data).getClass();
        return new SettingsInjector(this.component);
    }
}

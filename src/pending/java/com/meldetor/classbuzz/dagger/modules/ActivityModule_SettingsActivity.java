/*
 * Registers SettingsActivity with Dagger's Android injection. An ActivityScope subcomponent, built
 * from SettingsActivity.Module, injects the activity. Its Builder is bound into a map keyed by the
 * SettingsActivity class, so the injector factory is found by the activity's class when injection
 * runs.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.dagger.ActivityScope;
import com.meldetor.classbuzz.view.settings.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_SettingsActivity.SettingsActivitySubcomponent.class)
public abstract class ActivityModule_SettingsActivity {
    /**
     * The private constructor blocks instantiation; Dagger uses the abstract binding declaration
     * without a module object.
     */
    private ActivityModule_SettingsActivity() {}

    @ActivityScope
    @Subcomponent(modules = SettingsActivity.Module.class)
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
    }

    /**
     * Exposes the subcomponent Builder as the AndroidInjector.Factory for SettingsActivity, so
     * each injection gets its own subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SettingsActivitySubcomponent.Builder builder);
}

/*
 * Provides the injection path for MaintenanceActivity. The builder is bound into the map of
 * AndroidInjector factories under MaintenanceActivity's class, and the subcomponent it builds
 * installs MaintenanceActivity.Module.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.dagger.ActivityScope;
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_MaintenanceActivity.MaintenanceActivitySubcomponent.class)
public abstract class ActivityModule_MaintenanceActivity {

    /**
     * Never instantiated; Dagger reads only the abstract binding declarations.
     */
    private ActivityModule_MaintenanceActivity() {
    }

    /**
     * Without this map entry, injecting a MaintenanceActivity would fail at runtime with no
     * factory bound for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(MaintenanceActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MaintenanceActivitySubcomponent.Builder builder);

    @Subcomponent(modules = MaintenanceActivity.Module.class)
    @ActivityScope
    public interface MaintenanceActivitySubcomponent extends AndroidInjector<MaintenanceActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<MaintenanceActivity> {
        }
    }
}

/*
 * Registers a Dagger subcomponent that injects PermissionDialog instances. Its builder is keyed by
 * the PermissionDialog class in the map of AndroidInjector factories that dagger.android consults
 * when the dialog asks to be injected.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.dagger.FragmentScope;
import com.meldetor.classbuzz.view.permission.PermissionDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_PermissionDialog.PermissionDialogSubcomponent.class)
public abstract class ActivityModule_PermissionDialog {

    private ActivityModule_PermissionDialog() {
    }

    /**
     * The subcomponent builder serves as the injector factory, so each injection request gets a
     * new subcomponent and, with FragmentScope, its own scoped bindings.
     */
    @Binds
    @IntoMap
    @ClassKey(PermissionDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PermissionDialogSubcomponent.Builder builder);

    @Subcomponent
    @FragmentScope
    public interface PermissionDialogSubcomponent extends AndroidInjector<PermissionDialog> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<PermissionDialog> {
        }
    }
}

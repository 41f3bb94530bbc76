/*
 * Puts a subcomponent that injects FacebookErrorDialog instances into Dagger's class-keyed map of
 * injector factories, where a DispatchingAndroidInjector can find it by the dialog's class.
 */
package com.meldetor.classbuzz.view.login;

import com.meldetor.classbuzz.dagger.FragmentScope;
import com.meldetor.classbuzz.view.login.facebook.FacebookErrorDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds a dedicated injector for the {@link FacebookErrorDialog} dialog.
 */
@dagger.Module(subcomponents = LoginActivity_Module_FacebookErrorDialog.FacebookErrorDialogSubcomponent.class)
public abstract class LoginActivity_Module_FacebookErrorDialog {

    private LoginActivity_Module_FacebookErrorDialog() {
        // Do not instantiate this class
    }

    @Binds
    @ClassKey(FacebookErrorDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FacebookErrorDialogSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface FacebookErrorDialogSubcomponent extends AndroidInjector<FacebookErrorDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FacebookErrorDialog> {
        }
    }
}

/*
 * Puts a subcomponent that injects SubscriptionExpiredDialog into Dagger's class-keyed
 * injector-factory map. This lets the login screen's dispatching injector serve that dialog even
 * though the dialog lives in the membership package.
 */
package com.meldetor.classbuzz.view.login;

import com.meldetor.classbuzz.dagger.FragmentScope;
import com.meldetor.classbuzz.view.membership.SubscriptionExpiredDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds a dedicated injector for the {@link SubscriptionExpiredDialog} dialog.
 */
@dagger.Module(subcomponents = LoginActivity_Module_SubscriptionExpiredDialog.SubscriptionExpiredDialogSubcomponent.class)
public abstract class LoginActivity_Module_SubscriptionExpiredDialog {

    private LoginActivity_Module_SubscriptionExpiredDialog() {
        // Do not instantiate this class
    }

    /**
     * The ClassKey must be the exact runtime class of the dialog being injected, because the map
     * lookup uses the dialog's getClass(), not a supertype.
     */
    @Binds
    @ClassKey(SubscriptionExpiredDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionExpiredDialogSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface SubscriptionExpiredDialogSubcomponent extends AndroidInjector<SubscriptionExpiredDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SubscriptionExpiredDialog> {
        }
    }
}

/*
 * Supplies an androidx FragmentManager for injection by calling fragmentManager on the module's
 * Companion object with the current Activity. The factory keeps the Companion passed to create or
 * the constructor plus the Activity provider. Each get resolves the activity through
 * provideInstance and hands both to proxyFragmentManager. No manager is cached, so each get
 * reaches the Companion again.
 */
package com.meldetor.classbuzz.dagger.modules;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.meldetor.classbuzz.dagger.modules.BaseActivityModule.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_Companion_FragmentManagerFactory implements Factory<FragmentManager> {
    /**
     * Companion instance that owns the fragmentManager provider method; the same object serves
     * every get.
     */
    private final Companion module;

    private final Provider<Activity> activityProvider;

    public BaseActivityModule_Companion_FragmentManagerFactory(Companion module,
            Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public FragmentManager get() {
        return provideInstance(module, activityProvider);
    }

    public static FragmentManager provideInstance(Companion module,
            Provider<Activity> activityProvider) {
        // The Activity is looked up only when get runs, so the FragmentManager comes from whatever
        // Activity the provider supplies at that moment.
        return proxyFragmentManager(module, activityProvider.get());
    }

    public static BaseActivityModule_Companion_FragmentManagerFactory create(Companion module,
            Provider<Activity> activityProvider) {
        return new BaseActivityModule_Companion_FragmentManagerFactory(module, activityProvider);
    }

    public static FragmentManager proxyFragmentManager(Companion instance, Activity activity) {
        // If fragmentManager returns null, checkNotNull throws a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(instance.fragmentManager(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

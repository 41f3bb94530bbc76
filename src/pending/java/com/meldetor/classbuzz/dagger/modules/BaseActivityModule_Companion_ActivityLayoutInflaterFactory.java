/*
 * Supplies a LayoutInflater for injection by passing the current Activity to
 * activityLayoutInflater on the module's Companion object. The factory keeps both the Companion
 * and the Activity provider. get sends them through provideInstance, which resolves the activity
 * and calls proxyLayoutInflater. No result is stored, so every get calls the Companion again.
 */
package com.meldetor.classbuzz.dagger.modules;

import android.app.Activity;
import android.view.LayoutInflater;

import com.meldetor.classbuzz.dagger.modules.BaseActivityModule.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_Companion_ActivityLayoutInflaterFactory implements Factory<LayoutInflater> {
    /**
     * Companion instance given at creation and shared by every get call on this factory.
     */
    private final Companion module;

    private final Provider<Activity> activityProvider;

    public BaseActivityModule_Companion_ActivityLayoutInflaterFactory(Companion module,
            Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public LayoutInflater get() {
        return provideInstance(module, activityProvider);
    }

    public static LayoutInflater provideInstance(Companion module,
            Provider<Activity> activityProvider) {
        // The Activity is resolved at call time and not when the factory is built, so the provider
        // must be able to supply one whenever get runs.
        return proxyActivityLayoutInflater(module, activityProvider.get());
    }

    public static BaseActivityModule_Companion_ActivityLayoutInflaterFactory create(
            Companion module, Provider<Activity> activityProvider) {
        return new BaseActivityModule_Companion_ActivityLayoutInflaterFactory(module, activityProvider);
    }

    public static LayoutInflater proxyActivityLayoutInflater(Companion instance,
            Activity activity) {
        // activityLayoutInflater must not return null; checkNotNull throws a NullPointerException
        // with this message if it does.
        return Preconditions.checkNotNull(instance.activityLayoutInflater(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

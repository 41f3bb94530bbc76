/*
 * Supplies a LayoutInflater for injection by passing the current Activity to the static
 * BaseActivityModule.activityLayoutInflater method. With no module instance to carry, the factory
 * stores only the Activity provider. get resolves that provider through provideInstance on every
 * call.
 */
package com.meldetor.classbuzz.dagger.modules;

import android.app.Activity;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ActivityLayoutInflaterFactory implements Factory<LayoutInflater> {
    /**
     * Kept as a Provider so the Activity is looked up on each get instead of being captured at
     * construction.
     */
    private final Provider<Activity> activityProvider;

    public BaseActivityModule_ActivityLayoutInflaterFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public LayoutInflater get() {
        return provideInstance(activityProvider);
    }

    public static LayoutInflater provideInstance(Provider<Activity> activityProvider) {
        return proxyActivityLayoutInflater(activityProvider.get());
    }

    public static BaseActivityModule_ActivityLayoutInflaterFactory create(
            Provider<Activity> activityProvider) {
        return new BaseActivityModule_ActivityLayoutInflaterFactory(activityProvider);
    }

    public static LayoutInflater proxyActivityLayoutInflater(Activity activity) {
        // No module object is involved because activityLayoutInflater is static; checkNotNull
        // turns a null result into a NullPointerException.
        return Preconditions.checkNotNull(BaseActivityModule.activityLayoutInflater(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

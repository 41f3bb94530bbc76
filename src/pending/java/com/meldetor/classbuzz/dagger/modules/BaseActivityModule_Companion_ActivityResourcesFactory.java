/*
 * Supplies Resources for injection by calling activityResources on the module's Companion object
 * with an Activity taken from the provider. The Companion stored at construction is passed along
 * on each get through provideInstance and proxyActivityResources. Resources are looked up afresh
 * every call, since the factory holds no result.
 */
package com.meldetor.classbuzz.dagger.modules;

import android.app.Activity;
import android.content.res.Resources;

import com.meldetor.classbuzz.dagger.modules.BaseActivityModule.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_Companion_ActivityResourcesFactory implements Factory<Resources> {
    /**
     * Stored Companion whose activityResources method produces the value; it is reused across
     * calls.
     */
    private final Companion module;

    private final Provider<Activity> activityProvider;

    public BaseActivityModule_Companion_ActivityResourcesFactory(Companion module,
            Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Resources get() {
        return provideInstance(module, activityProvider);
    }

    public static Resources provideInstance(Companion module, Provider<Activity> activityProvider) {
        // Resolves the Activity on each invocation, then delegates to the static proxy with the
        // stored Companion.
        return proxyActivityResources(module, activityProvider.get());
    }

    public static BaseActivityModule_Companion_ActivityResourcesFactory create(Companion module,
            Provider<Activity> activityProvider) {
        return new BaseActivityModule_Companion_ActivityResourcesFactory(module, activityProvider);
    }

    public static Resources proxyActivityResources(Companion instance, Activity activity) {
        // A null from activityResources makes checkNotNull throw a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.activityResources(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the activity's Resources for injection by calling the static
 * BaseActivityModule.activityResources method with the Activity from the provider. The factory
 * stores nothing but that provider. Each get flows through provideInstance to
 * proxyActivityResources, resolving the activity again each time.
 */
package com.meldetor.classbuzz.dagger.modules;

import android.app.Activity;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ActivityResourcesFactory implements Factory<Resources> {
    /**
     * Activity source consulted on every get; nothing resolved from it is stored here.
     */
    private final Provider<Activity> activityProvider;

    public BaseActivityModule_ActivityResourcesFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Resources get() {
        return provideInstance(activityProvider);
    }

    public static Resources provideInstance(Provider<Activity> activityProvider) {
        return proxyActivityResources(activityProvider.get());
    }

    public static BaseActivityModule_ActivityResourcesFactory create(
            Provider<Activity> activityProvider) {
        return new BaseActivityModule_ActivityResourcesFactory(activityProvider);
    }

    public static Resources proxyActivityResources(Activity activity) {
        // activityResources is static, so no module instance is passed; a null return throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(BaseActivityModule.activityResources(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the activity's InputMethodManager for injection through the static
 * BaseActivityModule.activityInputMethodManager method. Because that method is static, the factory
 * holds no module object, just the Activity provider. Each get resolves the activity and passes it
 * through provideInstance to proxyActivityInputMethodManager.
 */
package com.meldetor.classbuzz.dagger.modules;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ActivityInputMethodManagerFactory implements Factory<InputMethodManager> {
    /**
     * Read once per get call; the factory keeps no reference to a resolved Activity between calls.
     */
    private final Provider<Activity> activityProvider;

    public BaseActivityModule_ActivityInputMethodManagerFactory(
            Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public InputMethodManager get() {
        return provideInstance(activityProvider);
    }

    public static InputMethodManager provideInstance(Provider<Activity> activityProvider) {
        return proxyActivityInputMethodManager(activityProvider.get());
    }

    public static BaseActivityModule_ActivityInputMethodManagerFactory create(
            Provider<Activity> activityProvider) {
        return new BaseActivityModule_ActivityInputMethodManagerFactory(activityProvider);
    }

    public static InputMethodManager proxyActivityInputMethodManager(Activity activity) {
        // Calls the static provider method directly, and a null result raises a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(BaseActivityModule.activityInputMethodManager(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

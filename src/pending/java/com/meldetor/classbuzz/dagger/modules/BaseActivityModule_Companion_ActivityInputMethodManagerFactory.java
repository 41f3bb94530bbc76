/*
 * Supplies an InputMethodManager for injection by calling activityInputMethodManager on the
 * module's Companion object with the current Activity. The Companion passed to create or the
 * constructor is stored and forwarded through provideInstance to proxyActivityInputMethodManager
 * on each get. The Activity is resolved on every call, and nothing is cached.
 */
package com.meldetor.classbuzz.dagger.modules;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

import com.meldetor.classbuzz.dagger.modules.BaseActivityModule.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_Companion_ActivityInputMethodManagerFactory implements Factory<InputMethodManager> {
    /**
     * The Companion whose provider method is invoked; the same object is reused on every get.
     */
    private final Companion module;

    private final Provider<Activity> activityProvider;

    public BaseActivityModule_Companion_ActivityInputMethodManagerFactory(Companion module,
            Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public InputMethodManager get() {
        return provideInstance(module, activityProvider);
    }

    public static InputMethodManager provideInstance(Companion module,
            Provider<Activity> activityProvider) {
        // The Activity is read from its provider here, so each get calls
        // activityInputMethodManager again with the latest binding.
        return proxyActivityInputMethodManager(module, activityProvider.get());
    }

    public static BaseActivityModule_Companion_ActivityInputMethodManagerFactory create(
            Companion module, Provider<Activity> activityProvider) {
        return new BaseActivityModule_Companion_ActivityInputMethodManagerFactory(module, activityProvider);
    }

    public static InputMethodManager proxyActivityInputMethodManager(Companion instance,
            Activity activity) {
        // A null result from the Companion method makes checkNotNull throw a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(instance.activityInputMethodManager(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

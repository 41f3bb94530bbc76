package com.meldetor.classbuzz.dagger.modules;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link FragmentManager} that is imbued with some subtle novelty. Rather
 * than creating methods that take exactly the arguments needed, {@link Factory}s take a
 * {@link Provider} of each argument. It is possible that some arguments may be needed by other
 * {@link Factory}s in the object graph, but not by this instance. In this case, we do not know
 * whether it is safe to get the value of the argument or not. Rather than risk triggering some
 * unnecessary operation, we merely save a {@link Provider} of each argument and get the value only
 * when it is needed.
 *
 * <p>The only reason a method is wrapped into a {@link Factory} is to be able to create a {@link
 * Provider} of this factory. That's why a {@link Factory#get()} method does a very natural thing -
 * it calls method it wraps.
 */
public final class BaseActivityModule_FragmentManagerFactory
    implements Factory<FragmentManager> {
  /**
   * Kept as a Provider so the Activity is fetched only when get() runs, not when this factory is
   * built.
   */
  private final Provider<Activity> activityProvider;

  public BaseActivityModule_FragmentManagerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // No instance is kept here, so every get() asks the Activity provider again and calls the
    // module method again.
    return provideInstance(activityProvider);
  }

  public static FragmentManager provideInstance(Provider<Activity> activityProvider) {
    return proxyFragmentManager(activityProvider.get());
  }

  public static BaseActivityModule_FragmentManagerFactory create(
      Provider<Activity> activityProvider) {
    return new BaseActivityModule_FragmentManagerFactory(activityProvider);
  }

  /**
   * Calls a static module method, so no module instance is needed. If it returns null, this throws
   * NullPointerException with the message below.
   */
  public static FragmentManager proxyFragmentManager(Activity activity) {
    return Preconditions.checkNotNull(
        BaseActivityModule.fragmentManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.api.interceptors.MaintenanceInterceptor;
import com.meldetor.classbuzz.shared.MaintenanceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link MaintenanceInterceptor} that is imbued with some subtle novelty.
 * Rather than creating methods that take exactly the arguments needed, {@link Factory}s take a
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
public final class NetworkModule_MaintenanceInterceptorFactory
    implements Factory<MaintenanceInterceptor> {
  /**
   * Must not be null. It is first used when get() calls maintenanceInterceptor.
   */
  private final NetworkModule module;

  /**
   * Kept as a Provider so the MaintenanceManager is fetched only when an interceptor is asked for,
   * not when this factory is built.
   */
  private final Provider<MaintenanceManager> maintenanceManagerProvider;

  public NetworkModule_MaintenanceInterceptorFactory(
      NetworkModule module, Provider<MaintenanceManager> maintenanceManagerProvider) {
    this.module = module;
    this.maintenanceManagerProvider = maintenanceManagerProvider;
  }

  @Override
  public MaintenanceInterceptor get() {
    // Nothing is kept between calls, so every get() fetches the MaintenanceManager again and calls
    // maintenanceInterceptor again.
    return provideInstance(module, maintenanceManagerProvider);
  }

  public static MaintenanceInterceptor provideInstance(
      NetworkModule module, Provider<MaintenanceManager> maintenanceManagerProvider) {
    return proxyMaintenanceInterceptor(module, maintenanceManagerProvider.get());
  }

  public static NetworkModule_MaintenanceInterceptorFactory create(
      NetworkModule module, Provider<MaintenanceManager> maintenanceManagerProvider) {
    return new NetworkModule_MaintenanceInterceptorFactory(module, maintenanceManagerProvider);
  }

  /**
   * If maintenanceInterceptor returns null, this throws NullPointerException, so null never
   * reaches the object graph.
   */
  public static MaintenanceInterceptor proxyMaintenanceInterceptor(
      NetworkModule instance, MaintenanceManager maintenanceManager) {
    return Preconditions.checkNotNull(
        instance.maintenanceInterceptor(maintenanceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

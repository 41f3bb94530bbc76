/*
 * Supplies the Scheduler returned by SchedulersModule.provideNetworkScheduler to Dagger. get()
 * passes through provideInstance to the proxy method, which calls the module once per request and
 * rejects null.
 */
package com.meldetor.classbuzz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulersModule_ProvideNetworkSchedulerFactory implements Factory<Scheduler> {
  /**
   * The module instance is fixed when the factory is created, so every get() asks that same module
   * object.
   */
  private final SchedulersModule module;

  public SchedulersModule_ProvideNetworkSchedulerFactory(SchedulersModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideInstance(module);
  }

  public static Scheduler provideInstance(SchedulersModule module) {
    return proxyProvideNetworkScheduler(module);
  }

  public static SchedulersModule_ProvideNetworkSchedulerFactory create(SchedulersModule module) {
    return new SchedulersModule_ProvideNetworkSchedulerFactory(module);
  }

  public static Scheduler proxyProvideNetworkScheduler(SchedulersModule instance) {
    // If provideNetworkScheduler returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideNetworkScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

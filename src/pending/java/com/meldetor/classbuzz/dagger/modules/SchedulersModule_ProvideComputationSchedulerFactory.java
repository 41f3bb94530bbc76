/*
 * Supplies the Scheduler returned by SchedulersModule.provideComputationScheduler to Dagger. get()
 * passes through provideInstance to the proxy method, which calls the module and rejects null.
 */
package com.meldetor.classbuzz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulersModule_ProvideComputationSchedulerFactory implements Factory<Scheduler> {
  /**
   * Several factories produce the plain Scheduler type, so this one differs from its siblings only
   * in which module method it invokes.
   */
  private final SchedulersModule module;

  public SchedulersModule_ProvideComputationSchedulerFactory(SchedulersModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideInstance(module);
  }

  public static Scheduler provideInstance(SchedulersModule module) {
    return proxyProvideComputationScheduler(module);
  }

  public static SchedulersModule_ProvideComputationSchedulerFactory create(
      SchedulersModule module) {
    return new SchedulersModule_ProvideComputationSchedulerFactory(module);
  }

  public static Scheduler proxyProvideComputationScheduler(SchedulersModule instance) {
    // A null from the module raises NullPointerException here, so it never reaches an injection
    // site.
    return Preconditions.checkNotNull(instance.provideComputationScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the Scheduler returned by SchedulersModule.provideUiScheduler to Dagger. get() passes
 * through provideInstance to the proxy method, which calls the module and rejects a null result.
 */
package com.meldetor.classbuzz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulersModule_ProvideUiSchedulerFactory implements Factory<Scheduler> {
  /**
   * The other scheduler factories in this package also return Scheduler, so the chosen module
   * method is what makes this one distinct.
   */
  private final SchedulersModule module;

  public SchedulersModule_ProvideUiSchedulerFactory(SchedulersModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideInstance(module);
  }

  public static Scheduler provideInstance(SchedulersModule module) {
    return proxyProvideUiScheduler(module);
  }

  public static SchedulersModule_ProvideUiSchedulerFactory create(SchedulersModule module) {
    return new SchedulersModule_ProvideUiSchedulerFactory(module);
  }

  public static Scheduler proxyProvideUiScheduler(SchedulersModule instance) {
    // A null from provideUiScheduler raises NullPointerException here rather than reaching an
    // injection site.
    return Preconditions.checkNotNull(instance.provideUiScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies ForegroundNotifier objects, which need no dependencies. Every get() returns a new
 * notifier.
 */
package com.meldetor.classbuzz.utils;

import dagger.internal.Factory;

public final class ForegroundNotifier_Factory implements Factory<ForegroundNotifier> {
  /**
   * Holds no state, so create() hands out this one shared instance instead of allocating a
   * factory.
   */
  private static final ForegroundNotifier_Factory INSTANCE = new ForegroundNotifier_Factory();

  @Override
  public ForegroundNotifier get() {
    return provideInstance();
  }

  public static ForegroundNotifier provideInstance() {
    return new ForegroundNotifier();
  }

  public static ForegroundNotifier_Factory create() {
    return INSTANCE;
  }

  public static ForegroundNotifier newForegroundNotifier() {
    return new ForegroundNotifier();
  }
}

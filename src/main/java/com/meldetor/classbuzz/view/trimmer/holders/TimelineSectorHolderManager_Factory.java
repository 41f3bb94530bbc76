/*
 * Supplies TimelineSectorHolderManager objects to Dagger through one shared factory whose get()
 * builds a new manager on every call, because the manager's constructor takes no dependencies.
 */
package com.meldetor.classbuzz.view.trimmer.holders;

import dagger.internal.Factory;

public final class TimelineSectorHolderManager_Factory implements Factory<TimelineSectorHolderManager> {
  /**
   * A single factory is enough: it holds no state, and create() returns this same object to every
   * caller.
   */
  private static final TimelineSectorHolderManager_Factory INSTANCE = new TimelineSectorHolderManager_Factory();

  @Override
  public TimelineSectorHolderManager get() {
    return provideInstance();
  }

  public static TimelineSectorHolderManager provideInstance() {
    return new TimelineSectorHolderManager();
  }

  public static TimelineSectorHolderManager_Factory create() {
    return INSTANCE;
  }

  public static TimelineSectorHolderManager newTimelineSectorHolderManager() {
    return new TimelineSectorHolderManager();
  }
}

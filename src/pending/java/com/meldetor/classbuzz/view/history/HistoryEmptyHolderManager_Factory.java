/*
 * Makes HistoryEmptyHolderManager objects, which need no dependencies. get() returns a new manager
 * on every call.
 */
package com.meldetor.classbuzz.view.history;

import dagger.internal.Factory;

public final class HistoryEmptyHolderManager_Factory implements Factory<HistoryEmptyHolderManager> {
  /**
   * One shared factory object, returned by create(). It has no state, so a single instance is
   * enough.
   */
  private static final HistoryEmptyHolderManager_Factory INSTANCE = new HistoryEmptyHolderManager_Factory();

  @Override
  public HistoryEmptyHolderManager get() {
    return provideInstance();
  }

  public static HistoryEmptyHolderManager provideInstance() {
    return new HistoryEmptyHolderManager();
  }

  public static HistoryEmptyHolderManager_Factory create() {
    return INSTANCE;
  }

  public static HistoryEmptyHolderManager newHistoryEmptyHolderManager() {
    return new HistoryEmptyHolderManager();
  }
}

/*
 * Supplies HeaderHolderManager objects for Dagger with no dependencies, using one shared factory
 * object.
 */
package com.meldetor.classbuzz.view.builder;

import dagger.internal.Factory;

public final class HeaderHolderManager_Factory implements Factory<HeaderHolderManager> {
  /**
   * Shared by every create() call because the factory keeps no fields.
   */
  private static final HeaderHolderManager_Factory INSTANCE = new HeaderHolderManager_Factory();

  @Override
  public HeaderHolderManager get() {
    return provideInstance();
  }

  /**
   * A new manager comes back on every call; nothing is cached.
   */
  public static HeaderHolderManager provideInstance() {
    return new HeaderHolderManager();
  }

  public static HeaderHolderManager_Factory create() {
    return INSTANCE;
  }

  public static HeaderHolderManager newHeaderHolderManager() {
    return new HeaderHolderManager();
  }
}

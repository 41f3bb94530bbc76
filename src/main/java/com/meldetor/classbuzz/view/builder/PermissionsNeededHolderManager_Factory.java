/*
 * Creates PermissionsNeededHolderManager objects, which take no arguments, through one shared
 * factory object that holds no state.
 */
package com.meldetor.classbuzz.view.builder;

import dagger.internal.Factory;

public final class PermissionsNeededHolderManager_Factory implements Factory<PermissionsNeededHolderManager> {
  /**
   * Built once when the class loads; create() always returns this same object.
   */
  private static final PermissionsNeededHolderManager_Factory INSTANCE = new PermissionsNeededHolderManager_Factory();

  @Override
  public PermissionsNeededHolderManager get() {
    return provideInstance();
  }

  /**
   * Allocates a new manager per call; the factory itself caches nothing.
   */
  public static PermissionsNeededHolderManager provideInstance() {
    return new PermissionsNeededHolderManager();
  }

  public static PermissionsNeededHolderManager_Factory create() {
    return INSTANCE;
  }

  public static PermissionsNeededHolderManager newPermissionsNeededHolderManager() {
    return new PermissionsNeededHolderManager();
  }
}

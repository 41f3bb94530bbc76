/*
 * Hands out new ConnectionErrorHolderManager objects; since the manager has a no-argument
 * constructor, one stateless factory object is shared.
 */
package com.meldetor.classbuzz.view.builder;

import dagger.internal.Factory;

public final class ConnectionErrorHolderManager_Factory implements Factory<ConnectionErrorHolderManager> {
  /**
   * Created once when the class loads; create() returns it rather than a new factory.
   */
  private static final ConnectionErrorHolderManager_Factory INSTANCE = new ConnectionErrorHolderManager_Factory();

  @Override
  public ConnectionErrorHolderManager get() {
    return provideInstance();
  }

  public static ConnectionErrorHolderManager provideInstance() {
    return new ConnectionErrorHolderManager();
  }

  public static ConnectionErrorHolderManager_Factory create() {
    return INSTANCE;
  }

  /**
   * Same result as provideInstance(), offered for direct construction.
   */
  public static ConnectionErrorHolderManager newConnectionErrorHolderManager() {
    return new ConnectionErrorHolderManager();
  }
}

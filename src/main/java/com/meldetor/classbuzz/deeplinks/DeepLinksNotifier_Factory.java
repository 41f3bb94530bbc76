/*
 * Supplies DeepLinksNotifier objects that need no dependencies; create hands back one shared
 * factory, and every get or provideInstance call still builds a fresh notifier.
 */
package com.meldetor.classbuzz.deeplinks;

import dagger.internal.Factory;

public final class DeepLinksNotifier_Factory implements Factory<DeepLinksNotifier> {
  /**
   * One instance is enough because the factory holds no state of its own.
   */
  private static final DeepLinksNotifier_Factory INSTANCE = new DeepLinksNotifier_Factory();

  @Override
  public DeepLinksNotifier get() {
    return provideInstance();
  }

  public static DeepLinksNotifier provideInstance() {
    return new DeepLinksNotifier();
  }

  public static DeepLinksNotifier_Factory create() {
    return INSTANCE;
  }

  public static DeepLinksNotifier newDeepLinksNotifier() {
    return new DeepLinksNotifier();
  }
}

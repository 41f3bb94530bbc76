/*
 * Supplies TipItemViewHolderManager objects through one shared, stateless factory. The manager
 * takes no dependencies, so get(), provideInstance and newTipItemViewHolderManager each build a
 * new instance.
 */
package com.meldetor.classbuzz.view.settings.quicktips.list;

import dagger.internal.Factory;

public final class TipItemViewHolderManager_Factory implements Factory<TipItemViewHolderManager> {
  private static final TipItemViewHolderManager_Factory INSTANCE = new TipItemViewHolderManager_Factory();

  @Override
  public TipItemViewHolderManager get() {
    return provideInstance();
  }

  public static TipItemViewHolderManager provideInstance() {
    return new TipItemViewHolderManager();
  }

  public static TipItemViewHolderManager_Factory create() {
    return INSTANCE;
  }

  public static TipItemViewHolderManager newTipItemViewHolderManager() {
    return new TipItemViewHolderManager();
  }
}

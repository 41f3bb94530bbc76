/*
 * Supplies StickerTextHolderManager objects, which need no dependencies, from one shared factory
 * object with no state.
 */
package com.meldetor.classbuzz.view.builder;

import dagger.internal.Factory;

public final class StickerTextHolderManager_Factory implements Factory<StickerTextHolderManager> {
  /**
   * Only one factory object exists; create() returns it.
   */
  private static final StickerTextHolderManager_Factory INSTANCE = new StickerTextHolderManager_Factory();

  @Override
  public StickerTextHolderManager get() {
    return provideInstance();
  }

  /**
   * Each call returns a fresh manager; this method keeps no reference to what it builds.
   */
  public static StickerTextHolderManager provideInstance() {
    return new StickerTextHolderManager();
  }

  public static StickerTextHolderManager_Factory create() {
    return INSTANCE;
  }

  public static StickerTextHolderManager newStickerTextHolderManager() {
    return new StickerTextHolderManager();
  }
}

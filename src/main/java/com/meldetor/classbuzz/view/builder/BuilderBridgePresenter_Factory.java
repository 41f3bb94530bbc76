/*
 * Creates BuilderBridgePresenter objects, which need no dependencies, through one shared factory
 * object.
 */
package com.meldetor.classbuzz.view.builder;

import dagger.internal.Factory;

public final class BuilderBridgePresenter_Factory implements Factory<BuilderBridgePresenter> {
  /**
   * The factory has no fields, so one object serves every create() call.
   */
  private static final BuilderBridgePresenter_Factory INSTANCE = new BuilderBridgePresenter_Factory();

  @Override
  public BuilderBridgePresenter get() {
    return provideInstance();
  }

  /**
   * Returns a new presenter on each call; sharing the factory does not share the presenter.
   */
  public static BuilderBridgePresenter provideInstance() {
    return new BuilderBridgePresenter();
  }

  public static BuilderBridgePresenter_Factory create() {
    return INSTANCE;
  }

  public static BuilderBridgePresenter newBuilderBridgePresenter() {
    return new BuilderBridgePresenter();
  }
}

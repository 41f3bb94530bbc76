/*
 * Hands out TipListPresenter objects from one shared, stateless factory. The presenter has no
 * dependencies, so get(), provideInstance and newTipListPresenter each return a new instance.
 */
package com.meldetor.classbuzz.view.settings.quicktips.list;

import dagger.internal.Factory;

public final class TipListPresenter_Factory implements Factory<TipListPresenter> {
  private static final TipListPresenter_Factory INSTANCE = new TipListPresenter_Factory();

  @Override
  public TipListPresenter get() {
    return provideInstance();
  }

  public static TipListPresenter provideInstance() {
    return new TipListPresenter();
  }

  public static TipListPresenter_Factory create() {
    return INSTANCE;
  }

  public static TipListPresenter newTipListPresenter() {
    return new TipListPresenter();
  }
}

/*
 * Exposes a ColorsTabPresenter as a BaseMediaPickerPresenter by passing it through the module's
 * presenter method. get, provideInstance and proxyPresenter form one chain ending in a null check.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColorsTabFragment_Module_PresenterFactory
    implements Factory<BaseMediaPickerPresenter> {
  private final ColorsTabFragment.Module module;

  private final Provider<ColorsTabPresenter> presenterProvider;

  public ColorsTabFragment_Module_PresenterFactory(ColorsTabFragment.Module module,
      Provider<ColorsTabPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BaseMediaPickerPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static BaseMediaPickerPresenter provideInstance(ColorsTabFragment.Module module,
      Provider<ColorsTabPresenter> presenterProvider) {
    // The concrete presenter comes from its provider on each call. With ColorsTabPresenter_Factory
    // behind it unscoped, each call would build a new presenter.
    return proxyPresenter(module, presenterProvider.get());
  }

  public static ColorsTabFragment_Module_PresenterFactory create(ColorsTabFragment.Module module,
      Provider<ColorsTabPresenter> presenterProvider) {
    return new ColorsTabFragment_Module_PresenterFactory(module, presenterProvider);
  }

  public static BaseMediaPickerPresenter proxyPresenter(ColorsTabFragment.Module instance,
      ColorsTabPresenter presenter) {
    // A null from the module's presenter method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

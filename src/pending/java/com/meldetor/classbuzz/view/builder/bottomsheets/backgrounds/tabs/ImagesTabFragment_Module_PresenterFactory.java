/*
 * Exposes an ImagesTabPresenter under the BaseMediaPickerPresenter type by routing it through the
 * module's presenter method. Calls run from get through provideInstance to proxyPresenter, which
 * applies a null check.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagesTabFragment_Module_PresenterFactory
    implements Factory<BaseMediaPickerPresenter> {
  private final ImagesTabFragment.Module module;

  private final Provider<ImagesTabPresenter> presenterProvider;

  public ImagesTabFragment_Module_PresenterFactory(ImagesTabFragment.Module module,
      Provider<ImagesTabPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BaseMediaPickerPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static BaseMediaPickerPresenter provideInstance(ImagesTabFragment.Module module,
      Provider<ImagesTabPresenter> presenterProvider) {
    // The concrete presenter is pulled from its provider on every call, and this factory stores
    // none.
    return proxyPresenter(module, presenterProvider.get());
  }

  public static ImagesTabFragment_Module_PresenterFactory create(
      ImagesTabFragment.Module module, Provider<ImagesTabPresenter> presenterProvider) {
    return new ImagesTabFragment_Module_PresenterFactory(module, presenterProvider);
  }

  public static BaseMediaPickerPresenter proxyPresenter(ImagesTabFragment.Module instance,
      ImagesTabPresenter presenter) {
    // Raises a NullPointerException with this message when the module's presenter method returns
    // null.
    return Preconditions.checkNotNull(instance.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

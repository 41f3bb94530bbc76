/*
 * Exposes a VideosTabPresenter as a BaseMediaPickerPresenter by passing it through the module's
 * presenter method. get resolves the presenter provider via provideInstance, and proxyPresenter
 * returns the module's result after a null check.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideosTabFragment_Module_PresenterFactory implements Factory<BaseMediaPickerPresenter> {
  private final VideosTabFragment.Module module;

  /**
   * This provider supplies the concrete videos-tab presenter, while get returns the wider base
   * type that VideosTabFragment_MembersInjector injects.
   */
  private final Provider<VideosTabPresenter> presenterProvider;

  public VideosTabFragment_Module_PresenterFactory(VideosTabFragment.Module module,
      Provider<VideosTabPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BaseMediaPickerPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static BaseMediaPickerPresenter provideInstance(VideosTabFragment.Module module,
      Provider<VideosTabPresenter> presenterProvider) {
    return proxyPresenter(module, presenterProvider.get());
  }

  public static VideosTabFragment_Module_PresenterFactory create(VideosTabFragment.Module module,
      Provider<VideosTabPresenter> presenterProvider) {
    return new VideosTabFragment_Module_PresenterFactory(module, presenterProvider);
  }

  public static BaseMediaPickerPresenter proxyPresenter(VideosTabFragment.Module instance,
      VideosTabPresenter presenter) {
    // Null from the module fails here with a NullPointerException naming the non-@Nullable rule.
    return Preconditions.checkNotNull(instance.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Constructs TextStickersTabPresenter from five dependencies: a UI Scheduler, a StickersDao, the
 * StickersPickerBridgePresenter, a FontProvider and the presenter's AndroidProvider. get goes
 * through provideInstance, which resolves every provider once, in argument order, and then calls
 * the constructor. newTextStickersTabPresenter makes the same constructor call for callers that
 * already hold the values. Each call to either method creates a new presenter, so any sharing has
 * to come from how this factory is scoped where it is used.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs;

import com.meldetor.classbuzz.dao.StickersDao;
import com.meldetor.classbuzz.utils.text.FontProvider;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBridgePresenter;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TextStickersTabPresenter_Factory implements Factory<TextStickersTabPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<StickersDao> stickersDaoProvider;

  private final Provider<StickersPickerBridgePresenter> stickersPickerBridgePresenterProvider;

  private final Provider<FontProvider> fontProvider;

  /**
   * The AndroidProvider type is nested in TextStickersTabPresenter, and the same type is produced
   * by TextStickersTabFragment_Module_AndroidProviderFactory.
   */
  private final Provider<TextStickersTabPresenter.AndroidProvider> androidProvider;

  public TextStickersTabPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<StickersDao> stickersDaoProvider,
      Provider<StickersPickerBridgePresenter> stickersPickerBridgePresenterProvider,
      Provider<FontProvider> fontProvider,
      Provider<TextStickersTabPresenter.AndroidProvider> androidProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.stickersDaoProvider = stickersDaoProvider;
    this.stickersPickerBridgePresenterProvider = stickersPickerBridgePresenterProvider;
    this.fontProvider = fontProvider;
    this.androidProvider = androidProvider;
  }

  @Override
  public TextStickersTabPresenter get() {
    return provideInstance(
        uiSchedulerProvider,
        stickersDaoProvider,
        stickersPickerBridgePresenterProvider,
        fontProvider,
        androidProvider);
  }

  public static TextStickersTabPresenter provideInstance(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<StickersDao> stickersDaoProvider,
      Provider<StickersPickerBridgePresenter> stickersPickerBridgePresenterProvider,
      Provider<FontProvider> fontProvider,
      Provider<TextStickersTabPresenter.AndroidProvider> androidProvider) {
    // A new presenter is built on every call. Arguments are resolved left to right, so if an
    // earlier provider throws, the providers after it are not asked and no presenter is created.
    return new TextStickersTabPresenter(
        uiSchedulerProvider.get(),
        stickersDaoProvider.get(),
        stickersPickerBridgePresenterProvider.get(),
        fontProvider.get(),
        androidProvider.get());
  }

  /**
   * Static counterpart of the constructor. The provider arguments must keep this order, because
   * two of them could not be told apart by a misplaced type only if their types matched, and here
   * each type is distinct.
   */
  public static TextStickersTabPresenter_Factory create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<StickersDao> stickersDaoProvider,
      Provider<StickersPickerBridgePresenter> stickersPickerBridgePresenterProvider,
      Provider<FontProvider> fontProvider,
      Provider<TextStickersTabPresenter.AndroidProvider> androidProvider) {
    return new TextStickersTabPresenter_Factory(
        uiSchedulerProvider,
        stickersDaoProvider,
        stickersPickerBridgePresenterProvider,
        fontProvider,
        androidProvider);
  }

  /**
   * Proxies {@link TextStickersTabPresenter#TextStickersTabPresenter(Scheduler, StickersDao,
   * StickersPickerBridgePresenter, FontProvider, TextStickersTabPresenter.AndroidProvider)}.
   */
  public static TextStickersTabPresenter newTextStickersTabPresenter(
      Scheduler uiScheduler,
      StickersDao stickersDao,
      StickersPickerBridgePresenter stickersPickerBridgePresenter,
      FontProvider fontProvider,
      TextStickersTabPresenter.AndroidProvider androidProvider) {
    // Takes values that are already resolved, so no Provider is called and the values are not
    // checked for null before they reach the constructor.
    return new TextStickersTabPresenter(
        uiScheduler,
        stickersDao,
        stickersPickerBridgePresenter,
        fontProvider,
        androidProvider);
  }
}

/*
 * Constructs ColorsTabPresenter objects from a Scheduler, a BackgroundsDao and a
 * BackgroundPickerBridgePresenter. Unlike the module-backed factories beside it, it calls the
 * presenter's constructor directly, with no module in between. get and provideInstance resolve the
 * three providers on each call. newColorsTabPresenter takes values that are already resolved.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs;

import com.meldetor.classbuzz.dao.BackgroundsDao;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ColorsTabPresenter_Factory implements Factory<ColorsTabPresenter> {
  /**
   * Constructor arguments keep the order scheduler, DAO, bridge presenter here, in
   * provideInstance, create and newColorsTabPresenter, matching the parameter order of
   * ColorsTabPresenter's constructor.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<BackgroundsDao> backgroundsDaoProvider;

  private final Provider<BackgroundPickerBridgePresenter> bridgePresenterProvider;

  public ColorsTabPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<BackgroundsDao> backgroundsDaoProvider,
      Provider<BackgroundPickerBridgePresenter> bridgePresenterProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.backgroundsDaoProvider = backgroundsDaoProvider;
    this.bridgePresenterProvider = bridgePresenterProvider;
  }

  @Override
  public ColorsTabPresenter get() {
    return provideInstance(uiSchedulerProvider, backgroundsDaoProvider, bridgePresenterProvider);
  }

  public static ColorsTabPresenter provideInstance(Provider<Scheduler> uiSchedulerProvider,
      Provider<BackgroundsDao> backgroundsDaoProvider,
      Provider<BackgroundPickerBridgePresenter> bridgePresenterProvider) {
    // A new ColorsTabPresenter is created on every call. Getting one shared instance needs a
    // scoped binding around this factory, because the factory keeps no instance of its own.
    return new ColorsTabPresenter(uiSchedulerProvider.get(), backgroundsDaoProvider.get(), bridgePresenterProvider.get());
  }

  public static ColorsTabPresenter_Factory create(Provider<Scheduler> uiSchedulerProvider,
      Provider<BackgroundsDao> backgroundsDaoProvider,
      Provider<BackgroundPickerBridgePresenter> bridgePresenterProvider) {
    return new ColorsTabPresenter_Factory(uiSchedulerProvider, backgroundsDaoProvider, bridgePresenterProvider);
  }

  public static ColorsTabPresenter newColorsTabPresenter(Scheduler uiScheduler,
      BackgroundsDao backgroundsDao, BackgroundPickerBridgePresenter bridgePresenter) {
    // Skips the providers entirely, so any caller using it must supply all three values itself.
    return new ColorsTabPresenter(uiScheduler, backgroundsDao, bridgePresenter);
  }
}

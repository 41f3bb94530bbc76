/*
 * Builds MotionViewPresenter objects from eleven providers, one for each constructor argument of
 * the presenter. The constructor only stores the providers. get() passes them to provideInstance,
 * which asks each provider for a value and passes the results to a new presenter, so every get()
 * returns a new presenter. create() is the static way to wrap a set of providers in this factory.
 * newMotionViewPresenter builds a presenter from values the caller already holds and does not
 * touch any provider.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview;

import com.meldetor.classbuzz.dao.SimpleTemplate;
import com.meldetor.classbuzz.utils.TemplateConverter;
import com.meldetor.classbuzz.utils.text.TextHelper;
import com.meldetor.classbuzz.view.builder.BuilderBridgePresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBridgePresenter;
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MotionViewPresenter_Factory implements Factory<MotionViewPresenter> {
  private final Provider<MotionViewEvents> motionViewEventsProvider;

  private final Provider<StickersPickerBridgePresenter> stickersBridgePresenterProvider;

  private final Provider<BuilderBridgePresenter> builderBridgePresenterProvider;

  private final Provider<TemplateConverter> templateConverterProvider;

  private final Provider<SimpleTemplate> templateProvider;

  private final Provider<TextHelper> textHelperProvider;

  private final Provider<EntitiesManager> entityManagerProvider;

  private final Provider<EntityCreator> entityCreatorProvider;

  private final Provider<MotionViewPresenter.StickerBarActions> stickerBarActionsProvider;

  /**
   * Both scheduler providers have the same type, so only their position tells them apart: network
   * is the tenth argument and UI the eleventh everywhere in this class. Swapping them still
   * compiles, but the presenter would get the wrong schedulers.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get()
   * runs. Each field is final and set once here.
   */
  public MotionViewPresenter_Factory(Provider<MotionViewEvents> motionViewEventsProvider,
      Provider<StickersPickerBridgePresenter> stickersBridgePresenterProvider,
      Provider<BuilderBridgePresenter> builderBridgePresenterProvider,
      Provider<TemplateConverter> templateConverterProvider,
      Provider<SimpleTemplate> templateProvider, Provider<TextHelper> textHelperProvider,
      Provider<EntitiesManager> entityManagerProvider,
      Provider<EntityCreator> entityCreatorProvider,
      Provider<MotionViewPresenter.StickerBarActions> stickerBarActionsProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.motionViewEventsProvider = motionViewEventsProvider;
    this.stickersBridgePresenterProvider = stickersBridgePresenterProvider;
    this.builderBridgePresenterProvider = builderBridgePresenterProvider;
    this.templateConverterProvider = templateConverterProvider;
    this.templateProvider = templateProvider;
    this.textHelperProvider = textHelperProvider;
    this.entityManagerProvider = entityManagerProvider;
    this.entityCreatorProvider = entityCreatorProvider;
    this.stickerBarActionsProvider = stickerBarActionsProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public MotionViewPresenter get() {
    // Passes the stored providers through in the same order as the constructor parameters, so the
    // per-call logic lives only in provideInstance.
    return provideInstance(
        motionViewEventsProvider,
        stickersBridgePresenterProvider,
        builderBridgePresenterProvider,
        templateConverterProvider,
        templateProvider,
        textHelperProvider,
        entityManagerProvider,
        entityCreatorProvider,
        stickerBarActionsProvider,
        networkSchedulerProvider,
        uiSchedulerProvider);
  }

  public static MotionViewPresenter provideInstance(
      Provider<MotionViewEvents> motionViewEventsProvider,
      Provider<StickersPickerBridgePresenter> stickersBridgePresenterProvider,
      Provider<BuilderBridgePresenter> builderBridgePresenterProvider,
      Provider<TemplateConverter> templateConverterProvider,
      Provider<SimpleTemplate> templateProvider, Provider<TextHelper> textHelperProvider,
      Provider<EntitiesManager> entityManagerProvider,
      Provider<EntityCreator> entityCreatorProvider,
      Provider<MotionViewPresenter.StickerBarActions> stickerBarActionsProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    // Java evaluates these arguments left to right, so the providers are asked in this order, from
    // motionViewEvents to uiScheduler. If one throws, the later providers are not called and no
    // presenter is built. Whether a provider returns a shared or a fresh object depends on that
    // provider, not on this method.
    return new MotionViewPresenter(
        motionViewEventsProvider.get(),
        stickersBridgePresenterProvider.get(),
        builderBridgePresenterProvider.get(),
        templateConverterProvider.get(),
        templateProvider.get(),
        textHelperProvider.get(),
        entityManagerProvider.get(),
        entityCreatorProvider.get(),
        stickerBarActionsProvider.get(),
        networkSchedulerProvider.get(),
        uiSchedulerProvider.get());
  }

  /**
   * Returns a new factory on each call. No provider is invoked, so building the factory itself has
   * no side effects on the dependencies.
   */
  public static MotionViewPresenter_Factory create(
      Provider<MotionViewEvents> motionViewEventsProvider,
      Provider<StickersPickerBridgePresenter> stickersBridgePresenterProvider,
      Provider<BuilderBridgePresenter> builderBridgePresenterProvider,
      Provider<TemplateConverter> templateConverterProvider,
      Provider<SimpleTemplate> templateProvider, Provider<TextHelper> textHelperProvider,
      Provider<EntitiesManager> entityManagerProvider,
      Provider<EntityCreator> entityCreatorProvider,
      Provider<MotionViewPresenter.StickerBarActions> stickerBarActionsProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new MotionViewPresenter_Factory(
        motionViewEventsProvider,
        stickersBridgePresenterProvider,
        builderBridgePresenterProvider,
        templateConverterProvider,
        templateProvider,
        textHelperProvider,
        entityManagerProvider,
        entityCreatorProvider,
        stickerBarActionsProvider,
        networkSchedulerProvider,
        uiSchedulerProvider);
  }

  /**
   * Calls the presenter constructor directly with values that are already resolved. The argument
   * order must match that constructor exactly, because the two Scheduler arguments have the same
   * type and would not be caught if swapped.
   */
  public static MotionViewPresenter newMotionViewPresenter(MotionViewEvents motionViewEvents,
      StickersPickerBridgePresenter stickersBridgePresenter,
      BuilderBridgePresenter builderBridgePresenter, TemplateConverter templateConverter,
      SimpleTemplate template, TextHelper textHelper, EntitiesManager entityManager,
      EntityCreator entityCreator, MotionViewPresenter.StickerBarActions stickerBarActions,
      Scheduler networkScheduler, Scheduler uiScheduler) {
    return new MotionViewPresenter(
        motionViewEvents,
        stickersBridgePresenter,
        builderBridgePresenter,
        templateConverter,
        template,
        textHelper,
        entityManager,
        entityCreator,
        stickerBarActions,
        networkScheduler,
        uiScheduler);
  }
}

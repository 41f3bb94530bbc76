/*
 * Produces the EntitiesManager by passing an EntityCreator and an RxJava Scheduler to
 * module.entityManager. The EntityCreator type is what the entityCreator factory in this package
 * builds, so where the component links the two, one get() here can set off that whole chain of
 * lookups. As with the other factories, the result is rejected if null.
 */
package com.meldetor.classbuzz.view.builder.canvas;

import com.meldetor.classbuzz.view.builder.canvas.motionview.EntitiesManager;
import com.meldetor.classbuzz.view.builder.canvas.motionview.EntityCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BuilderBackgroundFragmentModule_EntityManagerFactory implements Factory<EntitiesManager> {
  private final BuilderBackgroundFragmentModule module;

  private final Provider<EntityCreator> entityCreatorProvider;

  /**
   * An io.reactivex Scheduler; which thread it runs on is decided by whatever binds it, not by
   * this factory.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  public BuilderBackgroundFragmentModule_EntityManagerFactory(
      BuilderBackgroundFragmentModule module, Provider<EntityCreator> entityCreatorProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.module = module;
    this.entityCreatorProvider = entityCreatorProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public EntitiesManager get() {
    return provideInstance(module, entityCreatorProvider, uiSchedulerProvider);
  }

  public static EntitiesManager provideInstance(BuilderBackgroundFragmentModule module,
      Provider<EntityCreator> entityCreatorProvider, Provider<Scheduler> uiSchedulerProvider) {
    // The entity creator is resolved before the scheduler, and both are fetched anew on every
    // get() because nothing is stored between calls.
    return proxyEntityManager(module, entityCreatorProvider.get(), uiSchedulerProvider.get());
  }

  public static BuilderBackgroundFragmentModule_EntityManagerFactory create(
      BuilderBackgroundFragmentModule module, Provider<EntityCreator> entityCreatorProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new BuilderBackgroundFragmentModule_EntityManagerFactory(module, entityCreatorProvider, uiSchedulerProvider);
  }

  public static EntitiesManager proxyEntityManager(BuilderBackgroundFragmentModule module,
      EntityCreator entityCreator, Scheduler uiScheduler) {
    return Preconditions.checkNotNull(module.entityManager(entityCreator, uiScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

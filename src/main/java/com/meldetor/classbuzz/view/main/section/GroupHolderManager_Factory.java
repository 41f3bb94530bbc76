/*
 * Builds a GroupHolderManager from a TemplateHolderManager and a RecyclerView.RecycledViewPool,
 * each taken from its own Dagger provider. The instance method get and the static provideInstance
 * share one construction path. create wraps the two providers in a factory object.
 * newGroupHolderManager skips providers and takes values that are already resolved. Nothing is
 * cached, so every get asks both providers again.
 */
package com.meldetor.classbuzz.view.main.section;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupHolderManager_Factory implements Factory<GroupHolderManager> {
  private final Provider<TemplateHolderManager> templateHolderManagerProvider;

  private final Provider<RecyclerView.RecycledViewPool> viewPoolProvider;

  public GroupHolderManager_Factory(
      Provider<TemplateHolderManager> templateHolderManagerProvider,
      Provider<RecyclerView.RecycledViewPool> viewPoolProvider) {
    this.templateHolderManagerProvider = templateHolderManagerProvider;
    this.viewPoolProvider = viewPoolProvider;
  }

  @Override
  public GroupHolderManager get() {
    // Delegates to the static path, so this object adds no state beyond the two stored providers.
    return provideInstance(templateHolderManagerProvider, viewPoolProvider);
  }

  public static GroupHolderManager provideInstance(
      Provider<TemplateHolderManager> templateHolderManagerProvider,
      Provider<RecyclerView.RecycledViewPool> viewPoolProvider) {
    // Both providers are resolved on each call; whether two calls share a template manager or pool
    // depends on those providers alone.
    return new GroupHolderManager(templateHolderManagerProvider.get(), viewPoolProvider.get());
  }

  public static GroupHolderManager_Factory create(
      Provider<TemplateHolderManager> templateHolderManagerProvider,
      Provider<RecyclerView.RecycledViewPool> viewPoolProvider) {
    return new GroupHolderManager_Factory(templateHolderManagerProvider, viewPoolProvider);
  }

  public static GroupHolderManager newGroupHolderManager(
      TemplateHolderManager templateHolderManager, RecyclerView.RecycledViewPool viewPool) {
    // Callers here must supply non-provider dependencies themselves, for example in tests or
    // manual wiring.
    return new GroupHolderManager(templateHolderManager, viewPool);
  }
}

/*
 * Provides the Glide RequestManager that the EntityCreator factory consumes, obtained from
 * module.requestManager for the current BuilderFragment. get() looks up the fragment through
 * provideInstance, then proxyRequestManager calls the module and refuses a null result.
 */
package com.meldetor.classbuzz.view.builder.canvas;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuilderBackgroundFragmentModule_RequestManagerFactory implements Factory<RequestManager> {
  private final BuilderBackgroundFragmentModule module;

  private final Provider<BuilderFragment> fragmentProvider;

  public BuilderBackgroundFragmentModule_RequestManagerFactory(
      BuilderBackgroundFragmentModule module, Provider<BuilderFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RequestManager get() {
    return provideInstance(module, fragmentProvider);
  }

  public static RequestManager provideInstance(BuilderBackgroundFragmentModule module,
      Provider<BuilderFragment> fragmentProvider) {
    // The fragment is taken from its provider at call time, so the RequestManager is built for
    // whichever fragment the provider returns then.
    return proxyRequestManager(module, fragmentProvider.get());
  }

  public static BuilderBackgroundFragmentModule_RequestManagerFactory create(
      BuilderBackgroundFragmentModule module, Provider<BuilderFragment> fragmentProvider) {
    return new BuilderBackgroundFragmentModule_RequestManagerFactory(module, fragmentProvider);
  }

  public static RequestManager proxyRequestManager(BuilderBackgroundFragmentModule module,
      BuilderFragment fragment) {
    // A null RequestManager is rejected with a NullPointerException before it reaches any
    // consumer.
    return Preconditions.checkNotNull(module.requestManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

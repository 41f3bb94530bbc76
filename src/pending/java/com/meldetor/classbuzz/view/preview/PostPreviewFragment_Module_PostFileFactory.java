/*
 * Supplies the PostFile for a post preview by asking the preview fragment's module for it, with
 * the fragment taken from a provider. get delegates to provideInstance, which resolves the
 * fragment and calls proxyPostFile; that calls the module method and refuses a null result.
 */
package com.meldetor.classbuzz.view.preview;

import com.meldetor.classbuzz.postcreator.PostFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostPreviewFragment_Module_PostFileFactory implements Factory<PostFile> {
  private final PostPreviewFragment.Module module;

  private final Provider<PostPreviewFragment> fragmentProvider;

  public PostPreviewFragment_Module_PostFileFactory(
      PostPreviewFragment.Module module, Provider<PostPreviewFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PostFile get() {
    // Each get resolves the fragment afresh and calls the module again, with no caching in this
    // class.
    return provideInstance(module, fragmentProvider);
  }

  public static PostFile provideInstance(
      PostPreviewFragment.Module module, Provider<PostPreviewFragment> fragmentProvider) {
    // The fragment must already be available from its provider when the PostFile is first
    // requested.
    return proxyPostFile(module, fragmentProvider.get());
  }

  public static PostPreviewFragment_Module_PostFileFactory create(
      PostPreviewFragment.Module module, Provider<PostPreviewFragment> fragmentProvider) {
    return new PostPreviewFragment_Module_PostFileFactory(module, fragmentProvider);
  }

  /**
   * Proxies {@link PostPreviewFragment.Module#postFile(PostPreviewFragment)}.
   */
  public static PostFile proxyPostFile(
      PostPreviewFragment.Module instance, PostPreviewFragment fragment) {
    // A null from the module method throws NullPointerException with this message, so nothing that
    // depends on PostFile ever receives null.
    return Preconditions.checkNotNull(
        instance.postFile(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

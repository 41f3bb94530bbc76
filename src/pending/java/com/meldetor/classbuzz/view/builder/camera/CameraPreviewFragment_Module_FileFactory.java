/*
 * Supplies a java.io.File for Dagger by fetching the CameraPreviewFragment from its provider and
 * asking the module's file method for it. Each get() repeats the lookup, and a null from the
 * module is turned into a NullPointerException rather than returned.
 */
package com.meldetor.classbuzz.view.builder.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class CameraPreviewFragment_Module_FileFactory implements Factory<File> {
  private final CameraPreviewFragment.Module module;

  private final Provider<CameraPreviewFragment> fragmentProvider;

  public CameraPreviewFragment_Module_FileFactory(CameraPreviewFragment.Module module,
      Provider<CameraPreviewFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public File get() {
    return provideInstance(module, fragmentProvider);
  }

  public static File provideInstance(CameraPreviewFragment.Module module,
      Provider<CameraPreviewFragment> fragmentProvider) {
    return proxyFile(module, fragmentProvider.get());
  }

  public static CameraPreviewFragment_Module_FileFactory create(
      CameraPreviewFragment.Module module, Provider<CameraPreviewFragment> fragmentProvider) {
    return new CameraPreviewFragment_Module_FileFactory(module, fragmentProvider);
  }

  public static File proxyFile(CameraPreviewFragment.Module instance, CameraPreviewFragment fragment) {
    // The file depends only on the module and the fragment passed in; a null result from
    // module.file throws with the message below.
    return Preconditions.checkNotNull(instance.file(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

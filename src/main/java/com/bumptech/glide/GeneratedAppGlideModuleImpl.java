package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.meldetor.classbuzz.glide.GlideConfigModule;
import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's @GlideModule (the build runs no annotation processors):
 * Glide looks this class up by name and hands the app's module its registry.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final GlideConfigModule appGlideModule = new GlideConfigModule();

  GeneratedAppGlideModuleImpl(Context context) {}

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }
}

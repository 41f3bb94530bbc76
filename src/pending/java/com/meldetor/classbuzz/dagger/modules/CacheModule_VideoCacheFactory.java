package com.meldetor.classbuzz.dagger.modules;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link Cache} that is imbued with some subtle novelty. Rather than
 * creating methods that take exactly the arguments needed, {@link Factory}s take a {@link Provider}
 * of each argument. It is possible that some arguments may be needed by other {@link Factory}s in
 * the object graph, but not by this instance. In this case, we do not know whether it is safe to
 * get the value of the argument or not. Rather than risk triggering some unnecessary operation, we
 * merely save a {@link Provider} of each argument and get the value only when it is needed.
 *
 * <p>The only reason a method is wrapped into a {@link Factory} is to be able to create a {@link
 * Provider} of this factory. That's why a {@link Factory#get()} method does a very natural thing -
 * it calls method it wraps.
 */
public final class CacheModule_VideoCacheFactory implements Factory<Cache> {
  /**
   * Must not be null. It is first used when get() calls videoCache, not when this factory is
   * built.
   */
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  public CacheModule_VideoCacheFactory(
      CacheModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Nothing is kept between calls, so every get() asks the Context provider again and calls
    // videoCache again.
    return provideInstance(module, contextProvider);
  }

  /**
   * Static so a caller holding only the module and a Context provider can get a Cache without
   * building a factory object.
   */
  public static Cache provideInstance(
      CacheModule module,
      Provider<Context> contextProvider) {
    return proxyVideoCache(module, contextProvider.get());
  }

  public static CacheModule_VideoCacheFactory create(
      CacheModule module,
      Provider<Context> contextProvider) {
    return new CacheModule_VideoCacheFactory(module, contextProvider);
  }

  /**
   * If videoCache returns null, this throws NullPointerException with the message below.
   */
  public static Cache proxyVideoCache(
      CacheModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.videoCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

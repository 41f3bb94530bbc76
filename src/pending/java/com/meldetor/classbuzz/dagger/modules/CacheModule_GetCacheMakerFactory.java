package com.meldetor.classbuzz.dagger.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.meldetor.classbuzz.cache.CacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CacheManager} that is imbued with some subtle novelty. Rather than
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
public final class CacheModule_GetCacheMakerFactory implements Factory<CacheManager> {
  /**
   * Must not be null. Nothing checks it here, so a null module fails only at the first get().
   */
  private final CacheModule module;

  /**
   * Both arguments are Providers, so neither the Context nor the Gson is fetched until a
   * CacheManager is asked for.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public CacheModule_GetCacheMakerFactory(
      CacheModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CacheManager get() {
    return provideInstance(module, contextProvider, gsonProvider);
  }

  public static CacheManager provideInstance(
      CacheModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    // Java evaluates arguments left to right, so the Context is fetched before the Gson. If the
    // Context provider throws, the Gson provider is never asked.
    return proxyGetCacheMaker(module, contextProvider.get(), gsonProvider.get());
  }

  public static CacheModule_GetCacheMakerFactory create(
      CacheModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new CacheModule_GetCacheMakerFactory(module, contextProvider, gsonProvider);
  }

  /**
   * If getCacheMaker returns null, this throws NullPointerException here, so null never reaches
   * the object graph.
   */
  public static CacheManager proxyGetCacheMaker(
      CacheModule instance, Context context, Gson gson) {
    return Preconditions.checkNotNull(
        instance.getCacheMaker(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}

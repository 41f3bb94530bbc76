package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.api.interceptors.UpdatableTLSInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for {@link OkHttpClient} that is imbued with some subtle novelty. Rather than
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
public final class GlideDaggerModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The module's provideOkHttpClient is called on every get(). Nothing checks it for null before
   * that first call.
   */
  private final GlideDaggerModule module;

  private final Provider<Cache> cacheProvider;

  /**
   * Bound by the plain okhttp3 Interceptor type. NetworkModule_ProvideOk2CurlInterceptorFactory is
   * the factory shown here that yields that type.
   */
  private final Provider<Interceptor> ok2CurlInterceptorProvider;

  /**
   * The same UpdatableTLSInterceptor type also feeds NetworkModule_ProvideOkHttpClientFactory and
   * NetworkModule_ProvideInterceptorsApiServiceFactory.
   */
  private final Provider<UpdatableTLSInterceptor> tlsInterceptorProvider;

  public GlideDaggerModule_ProvideOkHttpClientFactory(
      GlideDaggerModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> ok2CurlInterceptorProvider,
      Provider<UpdatableTLSInterceptor> tlsInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.ok2CurlInterceptorProvider = ok2CurlInterceptorProvider;
    this.tlsInterceptorProvider = tlsInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, cacheProvider, ok2CurlInterceptorProvider, tlsInterceptorProvider);
  }

  public static OkHttpClient provideInstance(
      GlideDaggerModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> ok2CurlInterceptorProvider,
      Provider<UpdatableTLSInterceptor> tlsInterceptorProvider) {
    // All three providers are asked, left to right: cache, then ok2Curl interceptor, then TLS
    // interceptor. If one throws, the ones after it are never asked and no client is built.
    return proxyProvideOkHttpClient(module, cacheProvider.get(), ok2CurlInterceptorProvider.get(), tlsInterceptorProvider.get());
  }

  public static GlideDaggerModule_ProvideOkHttpClientFactory create(
      GlideDaggerModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> ok2CurlInterceptorProvider,
      Provider<UpdatableTLSInterceptor> tlsInterceptorProvider) {
    return new GlideDaggerModule_ProvideOkHttpClientFactory(
            module,
            cacheProvider,
            ok2CurlInterceptorProvider,
            tlsInterceptorProvider);
  }

  /**
   * If provideOkHttpClient returns null, this throws NullPointerException, so a null client never
   * enters the graph.
   */
  public static OkHttpClient proxyProvideOkHttpClient(
      GlideDaggerModule instance,
      Cache cache,
      Interceptor ok2CurlInterceptor,
      UpdatableTLSInterceptor tlsInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(
                cache,
                ok2CurlInterceptor,
                tlsInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

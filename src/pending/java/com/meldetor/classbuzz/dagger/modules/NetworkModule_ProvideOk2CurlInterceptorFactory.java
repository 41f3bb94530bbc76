package com.meldetor.classbuzz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * A {@link Factory} for {@link Interceptor} that is imbued with some subtle novelty. Rather than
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
public final class NetworkModule_ProvideOk2CurlInterceptorFactory implements Factory<Interceptor> {
  /**
   * The only dependency is the module itself, so building the interceptor needs no Provider.
   */
  private final NetworkModule module;

  public NetworkModule_ProvideOk2CurlInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // Nothing is kept between calls, so each get() calls provideOk2CurlInterceptor again.
    return provideInstance(module);
  }

  public static Interceptor provideInstance(NetworkModule module) {
    return proxyProvideOk2CurlInterceptor(module);
  }

  public static NetworkModule_ProvideOk2CurlInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOk2CurlInterceptorFactory(module);
  }

  /**
   * The result is bound by the plain Interceptor type and feeds both OkHttpClient factories shown
   * here. A null result throws NullPointerException.
   */
  public static Interceptor proxyProvideOk2CurlInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOk2CurlInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

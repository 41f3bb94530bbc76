package com.meldetor.classbuzz.dagger.modules;

import com.google.gson.Gson;
import com.meldetor.classbuzz.api.interceptors.UpdatableTLSInterceptor;
import com.meldetor.classbuzz.api.service.InterceptorsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link InterceptorsApiService} that is imbued with some subtle novelty. Rather
 * than creating methods that take exactly the arguments needed, {@link Factory}s take a {@link
 * Provider} of each argument. It is possible that some arguments may be needed by other {@link
 * Factory}s in the object graph, but not by this instance. In this case, we do not know whether it
 * is safe to get the value of the argument or not. Rather than risk triggering some unnecessary
 * operation, we merely save a {@link Provider} of each argument and get the value only when it is
 * needed.
 *
 * <p>The only reason a method is wrapped into a {@link Factory} is to be able to create a {@link
 * Provider} of this factory. That's why a {@link Factory#get()} method does a very natural thing -
 * it calls method it wraps.
 */
public final class NetworkModule_ProvideInterceptorsApiServiceFactory
    implements Factory<InterceptorsApiService> {
  /**
   * Must not be null. It is first used when get() calls provideInterceptorsApiService.
   */
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * The same UpdatableTLSInterceptor type also feeds both OkHttpClient factories shown here.
   */
  private final Provider<UpdatableTLSInterceptor> tlsInterceptorProvider;

  public NetworkModule_ProvideInterceptorsApiServiceFactory(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UpdatableTLSInterceptor> tlsInterceptorProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.schedulerProvider = schedulerProvider;
    this.tlsInterceptorProvider = tlsInterceptorProvider;
  }

  @Override
  public InterceptorsApiService get() {
    // Nothing is kept between calls, so each get() asks all three providers again and builds the
    // service again.
    return provideInstance(module, gsonProvider, schedulerProvider, tlsInterceptorProvider);
  }

  public static InterceptorsApiService provideInstance(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UpdatableTLSInterceptor> tlsInterceptorProvider) {
    // Java evaluates the arguments left to right: Gson, then Scheduler, then TLS interceptor. If
    // one provider throws, the ones after it are never asked.
    return proxyProvideInterceptorsApiService(
        module, gsonProvider.get(), schedulerProvider.get(), tlsInterceptorProvider.get());
  }

  public static NetworkModule_ProvideInterceptorsApiServiceFactory create(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UpdatableTLSInterceptor> tlsInterceptorProvider) {
    return new NetworkModule_ProvideInterceptorsApiServiceFactory(
        module, gsonProvider, schedulerProvider, tlsInterceptorProvider);
  }

  /**
   * If provideInterceptorsApiService returns null, this throws NullPointerException with the
   * message below.
   */
  public static InterceptorsApiService proxyProvideInterceptorsApiService(
      NetworkModule instance,
      Gson gson,
      Scheduler scheduler,
      UpdatableTLSInterceptor updatableTLSInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideInterceptorsApiService(gson, scheduler, updatableTLSInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

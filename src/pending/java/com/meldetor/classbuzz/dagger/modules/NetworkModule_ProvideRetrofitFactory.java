package com.meldetor.classbuzz.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for {@link Retrofit} that is imbued with some subtle novelty. Rather than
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
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * Must not be null. It is first used when get() calls provideRetrofit.
   */
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Kept as a Provider, so the OkHttpClient and everything it depends on are fetched only when a
   * Retrofit is asked for.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is kept between calls, so every get() asks all three providers again, including the
    // client provider.
    return provideInstance(module, gsonProvider, clientProvider, networkSchedulerProvider);
  }

  public static Retrofit provideInstance(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    // Arguments are fetched left to right: Gson, then client, then scheduler. If the client
    // provider throws, the scheduler is never asked.
    return proxyProvideRetrofit(
        module, gsonProvider.get(), clientProvider.get(), networkSchedulerProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    return new NetworkModule_ProvideRetrofitFactory(
        module, gsonProvider, clientProvider, networkSchedulerProvider);
  }

  /**
   * If provideRetrofit returns null, this throws NullPointerException with the message below.
   */
  public static Retrofit proxyProvideRetrofit(
      NetworkModule instance,
      Gson gson,
      OkHttpClient client,
      Scheduler networkScheduler) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(gson, client, networkScheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

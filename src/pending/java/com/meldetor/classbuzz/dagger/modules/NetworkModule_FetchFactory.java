package com.meldetor.classbuzz.dagger.modules;

import android.content.Context;

import com.tonyodev.fetch2.Fetch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link Fetch} that is imbued with some subtle novelty. Rather than creating
 * methods that take exactly the arguments needed, {@link Factory}s take a {@link Provider} of each
 * argument. It is possible that some arguments may be needed by other {@link Factory}s in the
 * object graph, but not by this instance. In this case, we do not know whether it is safe to get
 * the value of the argument or not. Rather than risk triggering some unnecessary operation, we
 * merely save a {@link Provider} of each argument and get the value only when it is needed.
 *
 * <p>The only reason a method is wrapped into a {@link Factory} is to be able to create a {@link
 * Provider} of this factory. That's why a {@link Factory#get()} method does a very natural thing -
 * it calls method it wraps.
 */
public final class NetworkModule_FetchFactory implements Factory<Fetch> {
  /**
   * Must not be null. fetch is first called on it at get(), not at construction.
   */
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_FetchFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Fetch get() {
    // Nothing is kept between calls, so every get() asks the Context provider again and calls
    // fetch again.
    return provideInstance(module, contextProvider);
  }

  public static Fetch provideInstance(NetworkModule module, Provider<Context> contextProvider) {
    return proxyFetch(module, contextProvider.get());
  }

  public static NetworkModule_FetchFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_FetchFactory(module, contextProvider);
  }

  /**
   * Static so it can be called with a Context already in hand. If fetch returns null, this throws
   * NullPointerException with the message below.
   */
  public static Fetch proxyFetch(NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.fetch(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

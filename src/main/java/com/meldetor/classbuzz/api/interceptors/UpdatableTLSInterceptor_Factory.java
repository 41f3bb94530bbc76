/*
 * Creates UpdatableTLSInterceptor instances for Dagger from a Context provider; get goes through
 * provideInstance, which fetches the Context and constructs a new interceptor on every call.
 */
package com.meldetor.classbuzz.api.interceptors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatableTLSInterceptor_Factory implements Factory<UpdatableTLSInterceptor> {
  private final Provider<Context> contextProvider;

  public UpdatableTLSInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdatableTLSInterceptor get() {
    return provideInstance(contextProvider);
  }

  /**
   * The Context is fetched at this call rather than stored, so building the factory itself needs
   * no Context.
   */
  public static UpdatableTLSInterceptor provideInstance(Provider<Context> contextProvider) {
    return new UpdatableTLSInterceptor(contextProvider.get());
  }

  public static UpdatableTLSInterceptor_Factory create(Provider<Context> contextProvider) {
    return new UpdatableTLSInterceptor_Factory(contextProvider);
  }

  public static UpdatableTLSInterceptor newUpdatableTLSInterceptor(Context context) {
    return new UpdatableTLSInterceptor(context);
  }
}

/*
 * Fills the okhttp field of an already built GlideConfigModule with an OkHttpClient taken from a
 * provider.
 */
package com.meldetor.classbuzz.glide;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GlideConfigModule_MembersInjector implements MembersInjector<GlideConfigModule> {
  private final Provider<OkHttpClient> okhttpProvider;

  public GlideConfigModule_MembersInjector(Provider<OkHttpClient> okhttpProvider) {
    this.okhttpProvider = okhttpProvider;
  }

  public static MembersInjector<GlideConfigModule> create(Provider<OkHttpClient> okhttpProvider) {
    return new GlideConfigModule_MembersInjector(okhttpProvider);
  }

  @Override
  public void injectMembers(GlideConfigModule instance) {
    // Fetches a client from the provider on every call, so whether modules share one client
    // depends on that provider.
    injectOkhttp(instance, okhttpProvider.get());
  }

  public static void injectOkhttp(GlideConfigModule instance, OkHttpClient okhttp) {
    // Writes the field directly, so okhttp must stay visible within this package.
    instance.okhttp = okhttp;
  }
}

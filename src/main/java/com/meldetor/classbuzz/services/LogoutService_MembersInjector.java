/*
 * Fills the tokenDao field of a LogoutService that already exists. injectMembers() fetches one
 * NotificationTokenDao from the provider on each call and hands it to injectTokenDao(). That
 * method writes the field directly, so the field cannot be private.
 */
package com.meldetor.classbuzz.services;

import com.meldetor.classbuzz.dao.NotificationTokenDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutService_MembersInjector implements MembersInjector<LogoutService> {
  private final Provider<NotificationTokenDao> tokenDaoProvider;

  public LogoutService_MembersInjector(Provider<NotificationTokenDao> tokenDaoProvider) {
    this.tokenDaoProvider = tokenDaoProvider;
  }

  public static MembersInjector<LogoutService> create(
      Provider<NotificationTokenDao> tokenDaoProvider) {
    return new LogoutService_MembersInjector(tokenDaoProvider);
  }

  @Override
  public void injectMembers(LogoutService instance) {
    injectTokenDao(instance, tokenDaoProvider.get());
  }

  public static void injectTokenDao(LogoutService instance, NotificationTokenDao tokenDao) {
    instance.tokenDao = tokenDao;
  }
}

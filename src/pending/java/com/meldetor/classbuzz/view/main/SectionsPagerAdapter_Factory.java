/*
 * Creates a new SectionsPagerAdapter on each get, passing the MainActivity taken from its provider
 * at that moment. newSectionsPagerAdapter builds one directly from an activity the caller already
 * has.
 */
package com.meldetor.classbuzz.view.main;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionsPagerAdapter_Factory implements Factory<SectionsPagerAdapter> {
  private final Provider<MainActivity> activityProvider;

  public SectionsPagerAdapter_Factory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SectionsPagerAdapter get() {
    return provideInstance(activityProvider);
  }

  public static SectionsPagerAdapter provideInstance(Provider<MainActivity> activityProvider) {
    // The activity is resolved here, not in the constructor, so creating the factory does not
    // require the activity to exist yet.
    return new SectionsPagerAdapter(activityProvider.get());
  }

  public static SectionsPagerAdapter_Factory create(Provider<MainActivity> activityProvider) {
    return new SectionsPagerAdapter_Factory(activityProvider);
  }

  public static SectionsPagerAdapter newSectionsPagerAdapter(MainActivity activity) {
    return new SectionsPagerAdapter(activity);
  }
}

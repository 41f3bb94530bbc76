/*
 * Fills the injected fields of an already-created SectionTabFragment. injectMembers resolves four
 * providers and assigns them in a fixed order. The base-class child fragment injector is set
 * first, through BaseFragment_MembersInjector. The presenter, adapter and analytics manager
 * follow. The static inject methods assign fields directly, so those fields must not be private.
 * Callers can also use those methods alone to set one dependency without providers.
 */
package com.meldetor.classbuzz.view.main.section;

import androidx.fragment.app.Fragment;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SectionTabFragment_MembersInjector implements MembersInjector<SectionTabFragment> {
  /**
   * Feeds the child fragment injector field that SectionTabFragment gets from its base class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SectionTabPresenter> presenterProvider;

  private final Provider<RxUniversalAdapter> adapterProvider;

  private final Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider;

  public SectionTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SectionTabPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider,
      Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.builderAnalyticsManagerProvider = builderAnalyticsManagerProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<SectionTabFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SectionTabPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider,
      Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider) {
    return new SectionTabFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, adapterProvider, builderAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(SectionTabFragment instance) {
    // Base-class state is set before the subclass fields, the same order used by the base class's
    // own injector.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each provider's get runs once per injectMembers call; injecting the same fragment twice may
    // replace these objects with new ones.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectBuilderAnalyticsManager(instance, builderAnalyticsManagerProvider.get());
  }

  public static void injectPresenter(SectionTabFragment instance, SectionTabPresenter presenter) {
    // This is a plain field write, so a null presenter from a caller is stored as is.
    instance.presenter = presenter;
  }

  public static void injectAdapter(SectionTabFragment instance, RxUniversalAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBuilderAnalyticsManager(SectionTabFragment instance,
      BuilderAnalyticsManager builderAnalyticsManager) {
    instance.builderAnalyticsManager = builderAnalyticsManager;
  }
}

/*
 * Injects a TipFragment through its owning QuickTipsActivitySubcomponent: the child injector is a
 * new dispatching injector built by that subcomponent, and the image loader comes from
 * AppComponent's media store provider.
 */
package app.injection;

import com.meldetor.classbuzz.view.settings.quicktips.TipFragment;

import dagger.android.AndroidInjector;

public final class QuickTipsFragmentMembersInjector implements AndroidInjector {
  public final AppComponent component;
  public final QuickTipsActivitySubcomponent injectorFactory;

  public QuickTipsFragmentMembersInjector(
      AppComponent component,
      QuickTipsActivitySubcomponent injectorFactory) {
    this.component = component;
    this.injectorFactory = injectorFactory;
  }

  @Override
  public void inject(Object arg0) {
      TipFragment instance = (TipFragment) arg0;
      instance.childFragmentInjector = injectorFactory.buildInjector();
      instance.imageLoader = this.component.mediaStoreProvider.get();
  }
}

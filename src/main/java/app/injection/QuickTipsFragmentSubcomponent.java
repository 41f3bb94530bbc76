/*
 * Injects a TipFragment with a child fragment injector from the SingleTipComponent and an image
 * loader from AppComponent. It differs from QuickTipsFragmentMembersInjector only in where the
 * child injector comes from.
 */
package app.injection;

import com.meldetor.classbuzz.view.settings.quicktips.TipFragment;

import dagger.android.AndroidInjector;

public final class QuickTipsFragmentSubcomponent implements AndroidInjector {
  public final AppComponent component;

  public final SingleTipComponent helperModule;

  public QuickTipsFragmentSubcomponent(AppComponent component, SingleTipComponent helperModule) {
    this.component = component;
    this.helperModule = helperModule;
  }

  @Override
  public void inject(Object arg0) {

      TipFragment instance = (TipFragment) arg0;
      instance.childFragmentInjector = this.helperModule.singleTipInjector();
      instance.imageLoader = this.component.mediaStoreProvider.get();
  }
}

/*
 * Creates a QuickTipsFragmentSubcomponent for a TipFragment and shares this factory's AppComponent
 * and SingleTipComponent with every subcomponent it makes.
 */
package app.injection;

import com.meldetor.classbuzz.view.settings.quicktips.TipFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class QuickTipsFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;
  public final SingleTipComponent helperModule;

  public QuickTipsFragmentSubcomponentFactory(AppComponent component, SingleTipComponent helperModule) {
    this.component = component;
    this.helperModule = helperModule;
  }

  @Override
  public AndroidInjector create(Object arg0) {
      TipFragment fragment = (TipFragment) arg0;
      
      // A null fragment throws NullPointerException here; the fragment itself is not passed on.
      Objects.requireNonNull(fragment);
      
    return new QuickTipsFragmentSubcomponent(this.component, this.helperModule);
  }
}

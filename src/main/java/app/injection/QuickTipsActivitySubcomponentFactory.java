/*
 * Creates a QuickTipsActivitySubcomponent for a non-null QuickTipsActivity. The activity is
 * checked but not kept, and each call returns a new subcomponent with its own helperProvider.
 */
package app.injection;

import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class QuickTipsActivitySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public QuickTipsActivitySubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object arg0) {
      QuickTipsActivity activity = (QuickTipsActivity) arg0;
      Objects.requireNonNull(activity);
    return new QuickTipsActivitySubcomponent(this.component);
  }
}

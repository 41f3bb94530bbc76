/*
 * Creates a MainSubcomponent for a FeedbackDialog and passes on the shared AppComponent and
 * SettingsInjector. The dialog is only cast and null-checked, not kept.
 */
package app.injection;

import dagger.android.AndroidInjector;
import com.meldetor.classbuzz.view.settings.feedback.FeedbackDialog;

import java.util.Objects;

public final class MainSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;
  public final SettingsInjector helperModule;

  public MainSubcomponentFactory(AppComponent component, SettingsInjector helperModule) {
    this.component = component;
    this.helperModule = helperModule;
  }

  @Override
  public AndroidInjector create(Object arg0) {
      FeedbackDialog fragment = (FeedbackDialog) arg0;
      Objects.requireNonNull(fragment);
    return new MainSubcomponent(this.component, this.helperModule);
  }
}

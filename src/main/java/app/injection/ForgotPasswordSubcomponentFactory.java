/*
 * Creates a ForgotPasswordSubcomponent after null-checking the activity, which is not passed on,
 * so the subcomponent depends only on AppComponent.
 */
package app.injection;

import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class ForgotPasswordSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ForgotPasswordSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object arg0) {
      ForgotPasswordActivity activity = (ForgotPasswordActivity) arg0;
      Objects.requireNonNull(activity);
      
    return new ForgotPasswordSubcomponent(this.component);
  }
}

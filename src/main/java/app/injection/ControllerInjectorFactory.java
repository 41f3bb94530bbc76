/*
 * Returns a ControllerMembersInjector over the app component and LoginInjector for a
 * LoginFragment. The cast and getClass make create throw on another type or on null before
 * anything is built.
 */
package app.injection;

import app.login.ui.LoginFragment;

import dagger.android.AndroidInjector;

public final class ControllerInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public final LoginInjector loginInjector;

   public ControllerInjectorFactory(AppComponent component, LoginInjector loginInjector) {
      this.component = component;
      this.loginInjector = loginInjector;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      ((LoginFragment) instance).getClass();
      return new ControllerMembersInjector(this.component, this.loginInjector);
   }
}

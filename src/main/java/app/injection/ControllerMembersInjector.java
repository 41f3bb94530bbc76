/*
 * Fills a LoginFragment's fields from a LoginInjector and the app component. inject needs an
 * instance that is a LoginFragment, otherwise the cast throws ClassCastException.
 */
package app.injection;

import app.login.ui.LoginFragment;

import dagger.android.AndroidInjector;

public final class ControllerMembersInjector implements AndroidInjector {
   public final AppComponent component;
   public final LoginInjector loginInjector;

   public ControllerMembersInjector(AppComponent component, LoginInjector loginInjector) {
      this.component = component;
      this.loginInjector = loginInjector;
   }

   @Override
   public final void inject(Object instance) {
      LoginFragment fragment = (LoginFragment) instance;
      fragment.childFragmentInjector = this.loginInjector.createActivityInjector();
      // result is not used
      this.loginInjector.createSessionHelper();
      // analytics2Provider is read at each inject, so that provider's own scoping decides whether
      // fragments share one analytics object.
      fragment.analytics = this.component.analytics2Provider.get();
   }
}

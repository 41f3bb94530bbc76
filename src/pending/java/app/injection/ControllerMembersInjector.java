package app.injection;

import controller.ControllerFragment;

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
      ControllerFragment fragment = (ControllerFragment) instance;
      fragment.injector = this.loginInjector.createActivityInjector();
      // result is not used
      this.loginInjector.createSessionHelper();
      fragment.analytics = this.component.analyticsProvider.get();
   }
}

/*
 * Returns a BaseActivityInjector built from the app component and the MainActivityInjector. The
 * instance must be a NonDismissibleMarker: the cast and getClass throw on another type or on null,
 * and the instance itself is not passed on.
 */
package app.injection;

import app.marker.NonDismissibleMarker;

import dagger.android.AndroidInjector;

public final class ComponentInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public final MainActivityInjector mainActivityInjector;

   public ComponentInjectorFactory(AppComponent component, MainActivityInjector mainActivityInjector) {
      this.component = component;
      this.mainActivityInjector = mainActivityInjector;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      ((NonDismissibleMarker) instance).getClass();
      return new BaseActivityInjector(this.component, this.mainActivityInjector);
   }
}

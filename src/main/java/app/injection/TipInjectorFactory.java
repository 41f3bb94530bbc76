/*
 * Produces the HistoryBottomSheet injector. It uses InjectorRegistry's two-argument constructor,
 * which inject requires because it casts the stored fields back to these two component types. The
 * cast and getClass reject other types and null.
 */
package app.injection;

import history.HistoryBottomSheet;

import dagger.android.AndroidInjector;

public final class TipInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public final PostHistorySubcomponent postHistorySubcomponent;

   public TipInjectorFactory(AppComponent component, PostHistorySubcomponent postHistorySubcomponent) {
      this.component = component;
      this.postHistorySubcomponent = postHistorySubcomponent;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      ((HistoryBottomSheet) instance).getClass();
      return new InjectorRegistry(this.component, this.postHistorySubcomponent);
   }
}

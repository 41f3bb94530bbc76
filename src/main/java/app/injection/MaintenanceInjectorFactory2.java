/*
 * Creates a MaintenanceMembersInjector over the app component for a MaintenanceActivity. The cast
 * and getClass throw on another type or on null before anything is built.
 */
package app.injection;

import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity;

import dagger.android.AndroidInjector;

public final class MaintenanceInjectorFactory2 implements AndroidInjector.Factory {
   public final AppComponent component;

   public MaintenanceInjectorFactory2(AppComponent component) {
      this.component = component;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      ((MaintenanceActivity) instance).getClass();
      return new MaintenanceMembersInjector(this.component);
   }
}

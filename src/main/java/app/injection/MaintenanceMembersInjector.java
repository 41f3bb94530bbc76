/*
 * Injects a MaintenanceActivity. It sets the activity's AndroidInjector through the standard
 * DaggerAppCompatActivity members injector, using a fresh dispatching injector from the app
 * component, and then sets maintenanceManager from the app component's fetchProvider.
 */
package app.injection;

import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class MaintenanceMembersInjector implements AndroidInjector {
   public final AppComponent component;

   public MaintenanceMembersInjector(AppComponent component) {
      this.component = component;
   }

   @Override
   public final void inject(Object instance) {
      MaintenanceActivity activity = (MaintenanceActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, this.component.activityInjector());
      activity.maintenanceManager = this.component.fetchProvider.get();
   }
}

package app.injection;

import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity;

import dagger.android.AndroidInjector;

public final class MaintenanceMembersInjector implements AndroidInjector {
   public final AppComponent component;

   public MaintenanceMembersInjector(AppComponent component) {
      this.component = component;
   }

   @Override
   public final void inject(Object instance) {
      MaintenanceActivity activity = (MaintenanceActivity) instance;
      activity.injector = this.component.activityInjector();
      activity.manager = this.component.maintenanceManagerProvider.get();
   }
}

/*
 * Injects a HistoryBottomSheet using an AppComponent and a PostHistorySubcomponent, both kept in
 * Object-typed fields. The no-argument constructor fills those fields with two empty HashMaps
 * instead. inject casts the fields back to the two component types, so it needs an instance made
 * with the two-argument constructor.
 */
package app.injection;

import java.util.HashMap;

import app.auth.PostHistoryDependencies;
import history.HistoryBottomSheet;
import history.HistoryPresenter2;
import app.post.PostStorageManager;
import io.reactivex.Scheduler;

import dagger.android.AndroidInjector;

public final class InjectorRegistry implements AndroidInjector {
   public final Object factoriesByType;
   public final Object injectorsByType;

   public InjectorRegistry() {
      this.injectorsByType = new HashMap();
      this.factoriesByType = new HashMap();
   }

   public InjectorRegistry(AppComponent component, PostHistorySubcomponent postHistorySubcomponent) {
      // injectorsByType carries the AppComponent and factoriesByType the PostHistorySubcomponent;
      // inject relies on exactly this pairing in its casts.
      this.injectorsByType = component;
      this.factoriesByType = postHistorySubcomponent;
   }

   @Override
   public void inject(Object instance) {
      HistoryBottomSheet sheet = (HistoryBottomSheet) instance;
      // The presenter's dependencies are assembled at each inject call: a new PostStorageManager
      // wraps the app context, and the other four values come from app-level providers.
      PostHistoryDependencies dependencies = new PostHistoryDependencies(((AppComponent)this.injectorsByType).mediaUploaderProvider.get(), ((AppComponent)this.injectorsByType).postHistoryPreferencesProvider.get(), new PostStorageManager(((AppComponent)this.injectorsByType).contextProvider.get()), ((AppComponent)this.injectorsByType).userPreferencesProvider.get(), ((AppComponent)this.injectorsByType).schedulerProvider.get());
      Scheduler scheduler = ((AppComponent)this.injectorsByType).ioSchedulerProvider.get();
      // The presenter combines app-level dependencies and the IO scheduler with the subcomponent's
      // dispatchingFactory value, while the delete-dialog bridge also comes from the subcomponent.
      sheet.presenter = new HistoryPresenter2(dependencies, scheduler, ((PostHistorySubcomponent)this.factoriesByType).dispatchingFactory.get());
      sheet.deleteDialogBridgePresenter = ((PostHistorySubcomponent)this.factoriesByType).viewModelProvider.get();
      sheet.analytics = ((AppComponent)this.injectorsByType).sessionProvider.get();
   }
}

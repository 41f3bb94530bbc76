/*
 * Fills a FirebaseMessagingService's preferences and notifications manager from AppComponent
 * providers.
 */
package app.injection;

import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService;

import dagger.android.AndroidInjector;

public final class FirebaseMessagingServiceSubcomponent implements AndroidInjector {
  public final AppComponent component;

  public FirebaseMessagingServiceSubcomponent(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object arg0) {
      FirebaseMessagingService instance = (FirebaseMessagingService) arg0;
      
      instance.userPreferences = this.component.userPreferencesProvider.get();
      // A new NotificationsManager is built from the app context on every inject() call.
      instance.notificationsManager = new com.meldetor.classbuzz.firebase.messaging.NotificationsManager(this.component.contextProvider.get());
  }
}

/*
 * Hands out a FirebaseMessagingServiceSubcomponent for a service; the service is checked but not
 * stored.
 */
package app.injection;

import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class FirebaseMessagingServiceSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public FirebaseMessagingServiceSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object arg0) {
      FirebaseMessagingService service = (FirebaseMessagingService) arg0;
      
      // A null service throws NullPointerException here, even though the service is not used
      // afterwards.
      Objects.requireNonNull(service);
      
    return new FirebaseMessagingServiceSubcomponent(this.component);
  }
}

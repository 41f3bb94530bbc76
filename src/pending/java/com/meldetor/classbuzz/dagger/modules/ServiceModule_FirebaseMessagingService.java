/*
 * Registers a Dagger subcomponent that injects the app's own FirebaseMessagingService class, and
 * files its builder in the AndroidInjector factory map under that class key.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.class)
public abstract class ServiceModule_FirebaseMessagingService {
  private ServiceModule_FirebaseMessagingService() {
  }

  /**
   * The builder is bound as the factory for that class, so looking up the service's class in the
   * injector map returns this builder.
   */
  @Binds
  @IntoMap
  @ClassKey(FirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FirebaseMessagingServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface FirebaseMessagingServiceSubcomponent extends AndroidInjector<FirebaseMessagingService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FirebaseMessagingService> {
    }
  }
}

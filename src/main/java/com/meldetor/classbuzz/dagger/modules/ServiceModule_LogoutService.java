/*
 * Registers a Dagger subcomponent that injects LogoutService, and files that subcomponent's
 * builder in the AndroidInjector factory map under the LogoutService class key.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.services.LogoutService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceModule_LogoutService.LogoutServiceSubcomponent.class)
public abstract class ServiceModule_LogoutService {
  private ServiceModule_LogoutService() {
  }

  /**
   * The builder is bound as the factory for LogoutService.class, so a map lookup by that class
   * returns this builder, which creates an injector for one LogoutService instance.
   */
  @Binds
  @IntoMap
  @ClassKey(LogoutService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LogoutServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface LogoutServiceSubcomponent extends AndroidInjector<LogoutService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LogoutService> {
    }
  }
}

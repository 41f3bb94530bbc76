package com.meldetor.classbuzz.dagger;

import com.meldetor.classbuzz.App;
import com.meldetor.classbuzz.dagger.modules.ApiServiceModule;
import com.meldetor.classbuzz.dagger.modules.AppModule;
import com.meldetor.classbuzz.dagger.modules.CacheModule;
import com.meldetor.classbuzz.dagger.modules.GlideDaggerModule;
import com.meldetor.classbuzz.dagger.modules.NetworkModule;
import com.meldetor.classbuzz.dagger.modules.SchedulersModule;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  private CacheModule cacheModule;

  // Gathers the modules and the seed app, then creates the component.
  private static final class Builder extends AppComponent.Builder {
    private GlideDaggerModule glideDaggerModule;

    private AppModule appModule;

    private NetworkModule networkModule;

    private SchedulersModule schedulersModule;

    private ApiServiceModule apiServiceModule;

    private CacheModule cacheModule;

    private App seedInstance;

    @Override
    public AppComponent build() {
      if (glideDaggerModule == null) {
        this.glideDaggerModule = new GlideDaggerModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (schedulersModule == null) {
        this.schedulersModule = new SchedulersModule();
      }
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, App.class);
      return new DaggerAppComponent(this);
    }

    @Override
    public void seedInstance(App instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}

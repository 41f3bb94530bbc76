/*
 * Builds the members injector for a BuilderBackgroundFragment. create casts the incoming object,
 * and getClass throws NullPointerException on null. It then passes the app component, the builder
 * activity component, a new Marker module and the fragment to a new MainComponent, so each call
 * yields its own graph.
 */
package app.injection;

import app.builder.background.BuilderBackgroundFragment;

import dagger.android.AndroidInjector;

public final class ActivityInjectorFactory implements AndroidInjector.Factory {
   public final BuilderActivityComponent activityComponent;
   public final AppComponent component;

   public ActivityInjectorFactory(AppComponent component, BuilderActivityComponent activityComponent) {
      this.component = component;
      this.activityComponent = activityComponent;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      BuilderBackgroundFragment fragment = (BuilderBackgroundFragment) instance;
      fragment.getClass();
      BuilderBackgroundFragment.Marker module = new BuilderBackgroundFragment.Marker();
      return new MainComponent(this.component, this.activityComponent, module, fragment);
   }
}

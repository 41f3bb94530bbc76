/*
 * Creates a new SingleTipComponent over the app component for a SingleTipActivity. The cast and
 * getClass throw on another type or on null, and the activity is not passed into the component.
 */
package app.injection;

import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity;

import dagger.android.AndroidInjector;

public final class SingleTipInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   public SingleTipInjectorFactory(AppComponent component) {
      this.component = component;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      ((SingleTipActivity) instance).getClass();
      return new SingleTipComponent(this.component);
   }
}

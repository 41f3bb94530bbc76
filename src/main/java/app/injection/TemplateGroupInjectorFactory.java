/*
 * Creates the injector for a TemplateGroupActivity. The instance is cast and null-checked through
 * getClass, then passed with the app component to a new TemplateGroupComponent on each create
 * call.
 */
package app.injection;

import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity;

import dagger.android.AndroidInjector;

public final class TemplateGroupInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   public TemplateGroupInjectorFactory(AppComponent component) {
      this.component = component;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      TemplateGroupActivity activity = (TemplateGroupActivity) instance;
      activity.getClass();
      return new TemplateGroupComponent(this.component, activity);
   }
}

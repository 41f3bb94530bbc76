/*
 * Returns a PreferenceActivityInjector over the app component and post-history subcomponent for a
 * DeleteConfirmDialog. The cast and getClass throw on another type or on null, and the dialog
 * itself is not passed on.
 */
package app.injection;

import app.post.delete.DeleteConfirmDialog;

import dagger.android.AndroidInjector;

public final class SettingsInjectorFactory2 implements AndroidInjector.Factory {
   public final AppComponent component;
   public final PostHistorySubcomponent postHistorySubcomponent;

   public SettingsInjectorFactory2(AppComponent component, PostHistorySubcomponent postHistorySubcomponent) {
      this.component = component;
      this.postHistorySubcomponent = postHistorySubcomponent;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      ((DeleteConfirmDialog) instance).getClass();
      return new PreferenceActivityInjector(this.component, this.postHistorySubcomponent);
   }
}

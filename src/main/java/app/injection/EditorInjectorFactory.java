/*
 * Creates the injector for a PostPreviewFragment. The instance is cast and null-checked through
 * getClass. A new PostPreviewFragment.Factory module is made, and together with the app component
 * and post-history subcomponent it goes into a new PlayerMembersInjector for each create call.
 */
package app.injection;

import app.preview.PostPreviewFragment;

import dagger.android.AndroidInjector;

public final class EditorInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public final PostHistorySubcomponent postHistorySubcomponent;

   public EditorInjectorFactory(AppComponent component, PostHistorySubcomponent postHistorySubcomponent) {
      this.component = component;
      this.postHistorySubcomponent = postHistorySubcomponent;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      PostPreviewFragment fragment = (PostPreviewFragment) instance;
      fragment.getClass();
      PostPreviewFragment.Factory module = new PostPreviewFragment.Factory();
      return new PlayerMembersInjector(this.component, this.postHistorySubcomponent, module, fragment);
   }
}

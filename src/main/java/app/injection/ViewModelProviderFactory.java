/*
 * Provider mapped to SaveAsNewDialog in MainComponent.activityInjector. Each get returns a new
 * factory whose injectors set a dialog's child fragment injector and presenter from the owning
 * MainComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import javax.inject.Provider;
import saveasnew.SaveAsNewDialog;

public final class ViewModelProviderFactory implements Provider<Object> {
   public final MainComponent component;

   public ViewModelProviderFactory(MainComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // SaveAsNewDialog's injector: the builder's child injector and the fragment-scoped save-as-new bridge
      return (AndroidInjector.Factory<SaveAsNewDialog>) fragment -> dialog -> {
         dialog.childFragmentInjector = this.component.activityInjector();
         // Comes from a memoized provider, so the dialog gets the same SaveAsNewBridgePresenter
         // that the component gives the EditorViewModel.
         dialog.presenter = this.component.userPreferencesProvider.get();
      };
   }
}

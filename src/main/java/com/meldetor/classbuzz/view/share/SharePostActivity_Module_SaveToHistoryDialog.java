/*
 * Declares a fragment-scoped subcomponent for SaveToHistoryDialog and puts its builder into a
 * multibound map keyed by SaveToHistoryDialog.class. A DispatchingAndroidInjector can then find
 * the factory from the dialog's class and build a fresh subcomponent for each injection.
 */
package com.meldetor.classbuzz.view.share;

import com.meldetor.classbuzz.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SharePostActivity_Module_SaveToHistoryDialog.SaveToHistoryDialogSubcomponent.class
)
public abstract class SharePostActivity_Module_SaveToHistoryDialog {
  private SharePostActivity_Module_SaveToHistoryDialog() {}

  @Binds
  @IntoMap
  @ClassKey(SaveToHistoryDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SaveToHistoryDialogSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface SaveToHistoryDialogSubcomponent extends AndroidInjector<SaveToHistoryDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SaveToHistoryDialog> {
    }
  }
}

/*
 * Declares a Dagger module that adds a subcomponent for FeedbackDialog. The subcomponent's builder
 * is bound into the AndroidInjector factory map under the FeedbackDialog class key. A
 * DispatchingAndroidInjector can then find that factory when a FeedbackDialog is injected.
 */
package com.meldetor.classbuzz.view.settings;

import com.meldetor.classbuzz.dagger.FragmentScope;
import com.meldetor.classbuzz.view.settings.feedback.FeedbackDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsActivity_Module_FeedbackDialog.FeedbackDialogSubcomponent.class
)
public abstract class SettingsActivity_Module_FeedbackDialog {
  /**
   * The private constructor means the module is never instantiated. It only carries abstract
   * binding declarations.
   */
  private SettingsActivity_Module_FeedbackDialog() {}
  
  @Binds
  @IntoMap
  @ClassKey(FeedbackDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackDialogSubcomponent.Builder builder);
  
  @Subcomponent
  @FragmentScope
  public interface FeedbackDialogSubcomponent extends AndroidInjector<FeedbackDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedbackDialog> {}
  }
}

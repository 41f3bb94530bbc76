/*
 * Dagger module that makes CloseBuilderDialog injectable through dagger.android. The @Binds method
 * puts the subcomponent's Builder into the multibound map of injector factories under the
 * CloseBuilderDialog class key.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuilderActivityModule_CloseBuilderDialog.CloseBuilderDialogSubcomponent.class
)
public abstract class BuilderActivityModule_CloseBuilderDialog {
  /**
   * The private constructor stops anyone creating an instance; Dagger only reads the annotations.
   */
  private BuilderActivityModule_CloseBuilderDialog() {}

  @Binds
  @IntoMap
  @ClassKey(CloseBuilderDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CloseBuilderDialogSubcomponent.Builder builder);

  /**
   * Each injection builds its own subcomponent, so FragmentScope bindings are shared only within
   * one dialog.
   */
  @FragmentScope
  @Subcomponent
  public interface CloseBuilderDialogSubcomponent extends AndroidInjector<CloseBuilderDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CloseBuilderDialog> {
    }
  }
}

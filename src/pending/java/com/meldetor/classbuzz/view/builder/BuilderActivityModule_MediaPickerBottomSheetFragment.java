/*
 * Dagger module that registers injection for BackgroundPickerBottomSheetFragment, even though its
 * name says MediaPicker. The subcomponent Builder is bound into the injector factory map under
 * that fragment's class key. The subcomponent installs BackgroundPickerBottomSheetFragment.Module
 * with FragmentScope.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.dagger.FragmentScope;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuilderActivityModule_MediaPickerBottomSheetFragment.BackgroundPickerBottomSheetFragmentSubcomponent.class
)
public abstract class BuilderActivityModule_MediaPickerBottomSheetFragment {
  private BuilderActivityModule_MediaPickerBottomSheetFragment() {}

  /**
   * The class key, not the module's name, decides which fragment this factory serves.
   */
  @Binds
  @IntoMap
  @ClassKey(BackgroundPickerBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BackgroundPickerBottomSheetFragmentSubcomponent.Builder builder);

  /**
   * Scoped bindings from the fragment's Module last as long as the subcomponent built for one
   * bottom sheet.
   */
  @FragmentScope
  @Subcomponent(
      modules = BackgroundPickerBottomSheetFragment.Module.class
  )
  public interface BackgroundPickerBottomSheetFragmentSubcomponent extends AndroidInjector<BackgroundPickerBottomSheetFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BackgroundPickerBottomSheetFragment> {
    }
  }
}

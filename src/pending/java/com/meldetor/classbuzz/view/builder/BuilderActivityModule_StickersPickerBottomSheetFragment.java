/*
 * Dagger module that makes StickersPickerBottomSheetFragment injectable through dagger.android.
 * The subcomponent Builder goes into the class-keyed injector factory map. The subcomponent
 * installs StickersPickerBottomSheetFragment.Module with FragmentScope.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.dagger.FragmentScope;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuilderActivityModule_StickersPickerBottomSheetFragment.StickersPickerBottomSheetFragmentSubcomponent.class
)
public abstract class BuilderActivityModule_StickersPickerBottomSheetFragment {
  private BuilderActivityModule_StickersPickerBottomSheetFragment() {}

  /**
   * Binds the Builder as the AndroidInjector.Factory stored under the
   * StickersPickerBottomSheetFragment key.
   */
  @Binds
  @IntoMap
  @ClassKey(StickersPickerBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StickersPickerBottomSheetFragmentSubcomponent.Builder builder);

  /**
   * Scoped bindings from the fragment's Module are shared only inside the subcomponent built for
   * one bottom sheet.
   */
  @FragmentScope
  @Subcomponent(
      modules = StickersPickerBottomSheetFragment.Module.class
  )
  public interface StickersPickerBottomSheetFragmentSubcomponent extends AndroidInjector<StickersPickerBottomSheetFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StickersPickerBottomSheetFragment> {
    }
  }
}

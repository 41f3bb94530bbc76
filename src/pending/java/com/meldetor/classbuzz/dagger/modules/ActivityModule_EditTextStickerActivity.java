/*
 * Makes EditTextStickerActivity injectable through dagger.android by mapping its class to the
 * builder of a dedicated subcomponent.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.dagger.ActivityScope;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_EditTextStickerActivity.EditTextStickerActivitySubcomponent.class
)
public abstract class ActivityModule_EditTextStickerActivity {
  private ActivityModule_EditTextStickerActivity() {}

  /**
   * Binds declares no method body: Dagger reuses the builder binding itself as the
   * AndroidInjector.Factory stored in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(EditTextStickerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditTextStickerActivitySubcomponent.Builder builder);

  /**
   * Bindings from EditTextStickerActivity.Module are visible only inside this subcomponent.
   */
  @Subcomponent(modules = EditTextStickerActivity.Module.class)
  @ActivityScope
  public interface EditTextStickerActivitySubcomponent
      extends AndroidInjector<EditTextStickerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditTextStickerActivity> {}
  }
}

/*
 * Dagger module that registers injection for BuilderFragment. The subcomponent Builder is bound
 * into the class-keyed map of injector factories. The subcomponent it builds installs
 * BuilderBackgroundFragmentModule under FragmentScope.
 */
package com.meldetor.classbuzz.view.builder;

import com.meldetor.classbuzz.dagger.FragmentScope;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule;
import com.meldetor.classbuzz.view.builder.canvas.BuilderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent.class
)
public abstract class BuilderActivityModule_BuilderBackgroundFragment {
  private BuilderActivityModule_BuilderBackgroundFragment() {}

  /**
   * The key is BuilderFragment, so this entry serves only that class; a lookup for any other
   * fragment class will not find it.
   */
  @Binds
  @IntoMap
  @ClassKey(BuilderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuilderFragmentSubcomponent.Builder builder);

  /**
   * A new subcomponent is built for each fragment being injected, so scoped bindings from
   * BuilderBackgroundFragmentModule are shared only within that one fragment.
   */
  @FragmentScope
  @Subcomponent(
      modules = BuilderBackgroundFragmentModule.class
  )
  public interface BuilderFragmentSubcomponent extends AndroidInjector<BuilderFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BuilderFragment> {
    }
  }
}

/*
 * Adds BuilderActivity to dagger.android's class-keyed map of injector factories, backed by a
 * subcomponent that installs BuilderActivityModule on top of the parent graph's bindings.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.dagger.ActivityScope;
import com.meldetor.classbuzz.view.builder.BuilderActivity;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BuilderActivity.BuilderActivitySubcomponent.class)
public abstract class ActivityModule_BuilderActivity {
  private ActivityModule_BuilderActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BuilderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BuilderActivitySubcomponent.Builder builder);

  /**
   * ActivityScope makes scoped bindings from BuilderActivityModule live once per subcomponent,
   * that is, once per injected activity instance, shared by all of its injected fields.
   */
  @Subcomponent(modules = BuilderActivityModule.class)
  @ActivityScope
  public interface BuilderActivitySubcomponent extends AndroidInjector<BuilderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BuilderActivity> {}
  }
}

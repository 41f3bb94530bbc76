/*
 * Declares a fragment-scoped subcomponent for PostPreviewFragment and binds its builder into the
 * map keyed by PostPreviewFragment.class. That map lets a DispatchingAndroidInjector find the
 * right factory when a PostPreviewFragment is injected.
 */
package com.meldetor.classbuzz.view.share;

import com.meldetor.classbuzz.dagger.FragmentScope;
import com.meldetor.classbuzz.view.preview.PostPreviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SharePostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent.class
)
public abstract class SharePostActivity_Module_PostPreviewFragment {
  private SharePostActivity_Module_PostPreviewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PostPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostPreviewFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent also installs PostPreviewFragment.Module, so bindings from that module are
   * available only while injecting a PostPreviewFragment.
   */
  @Subcomponent(
    modules = PostPreviewFragment.Module.class
  )
  @FragmentScope
  public interface PostPreviewFragmentSubcomponent extends AndroidInjector<PostPreviewFragment> {
    abstract class Builder extends AndroidInjector.Builder<PostPreviewFragment> {
    }
  }
}

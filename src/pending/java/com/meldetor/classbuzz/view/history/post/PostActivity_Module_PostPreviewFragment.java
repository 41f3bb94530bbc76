/*
 * Registers a fragment-scoped subcomponent that injects PostPreviewFragment instances, built with
 * the bindings of PostPreviewFragment.Module, and maps it under the fragment's class.
 */
package com.meldetor.classbuzz.view.history.post;

import com.meldetor.classbuzz.dagger.FragmentScope;
import com.meldetor.classbuzz.view.preview.PostPreviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
        PostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent.class,
    }
)
public abstract class PostActivity_Module_PostPreviewFragment {

    private PostActivity_Module_PostPreviewFragment() {

    }

    // Exposes the builder as the AndroidInjector.Factory entry for PostPreviewFragment.class; the
    // wildcard type lets factories for other classes sit in the same map.
    @Binds
    @IntoMap
    @ClassKey(PostPreviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        PostPreviewFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent(modules = PostPreviewFragment.Module.class)
    public interface PostPreviewFragmentSubcomponent extends AndroidInjector<PostPreviewFragment> {
        abstract class Builder extends AndroidInjector.Builder<PostPreviewFragment> {}
    }

}

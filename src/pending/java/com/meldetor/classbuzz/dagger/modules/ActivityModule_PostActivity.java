/*
 * Binds a subcomponent for PostActivity into dagger.android's class-keyed map of injector
 * factories, so each PostActivity is injected by its own subcomponent built over the parent graph.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.dagger.ActivityScope;
import com.meldetor.classbuzz.view.history.post.PostActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_PostActivity.PostActivitySubcomponent.class)
public abstract class ActivityModule_PostActivity {

    private ActivityModule_PostActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PostActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PostActivitySubcomponent.Builder builder);

    /**
     * PostActivity.Module supplies the activity-local bindings; ActivityScope limits scoped ones
     * to a single injected activity.
     */
    @Subcomponent(modules = PostActivity.Module.class)
    @ActivityScope
    public interface PostActivitySubcomponent extends AndroidInjector<PostActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<PostActivity> {
        }
    }
}

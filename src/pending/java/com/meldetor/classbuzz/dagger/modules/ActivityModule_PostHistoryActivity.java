/*
 * Hooks PostHistoryActivity into dagger.android: its class maps to this subcomponent's builder,
 * and each injection seeds a fresh subcomponent with the activity before building it.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.dagger.ActivityScope;
import com.meldetor.classbuzz.view.history.PostHistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_PostHistoryActivity.PostHistoryActivitySubcomponent.class)
public abstract class ActivityModule_PostHistoryActivity {

    private ActivityModule_PostHistoryActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PostHistoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PostHistoryActivitySubcomponent.Builder builder);

    /**
     * PostHistoryActivity.Module is installed only here, so its bindings are reachable from this
     * activity's subcomponent and not from the parent graph.
     */
    @Subcomponent(modules = PostHistoryActivity.Module.class)
    @ActivityScope
    public interface PostHistoryActivitySubcomponent extends AndroidInjector<PostHistoryActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<PostHistoryActivity> {
        }
    }
}

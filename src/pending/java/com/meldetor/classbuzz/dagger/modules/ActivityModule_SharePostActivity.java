/*
 * Wires SharePostActivity into Dagger's Android injection through an ActivityScope subcomponent
 * configured by SharePostActivity.Module. The subcomponent's Builder is placed into a class-keyed
 * map of injector factories, and the key is SharePostActivity.class. That lets the activity be
 * injected by looking up its own class.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.dagger.ActivityScope;
import com.meldetor.classbuzz.view.share.SharePostActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_SharePostActivity.SharePostActivitySubcomponent.class)
public abstract class ActivityModule_SharePostActivity {
    /**
     * Not meant to be instantiated; the module carries only an abstract binding for Dagger to
     * read.
     */
    private ActivityModule_SharePostActivity() {}

    @ActivityScope
    @Subcomponent(modules = SharePostActivity.Module.class)
    public interface SharePostActivitySubcomponent extends AndroidInjector<SharePostActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SharePostActivity> {}
    }

    /**
     * Maps SharePostActivity.class to the subcomponent Builder, which serves as the factory that
     * creates a new injector for each activity instance.
     */
    @Binds
    @IntoMap
    @ClassKey(SharePostActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SharePostActivitySubcomponent.Builder builder);
}

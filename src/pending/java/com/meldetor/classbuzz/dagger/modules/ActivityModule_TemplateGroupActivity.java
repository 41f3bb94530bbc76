/*
 * Hooks TemplateGroupActivity into Dagger's Android injection with an ActivityScope subcomponent
 * that installs TemplateGroupActivity.Module. The subcomponent Builder goes into a map of
 * AndroidInjector factories keyed by TemplateGroupActivity.class. Injecting that activity
 * therefore resolves its factory by class and builds a scoped subcomponent for it.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.dagger.ActivityScope;
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_TemplateGroupActivity.TemplateGroupActivitySubcomponent.class)
public abstract class ActivityModule_TemplateGroupActivity {
    /**
     * Prevents instances of this abstract module, whose single member is a binding declaration.
     */
    private ActivityModule_TemplateGroupActivity() {}

    @ActivityScope
    @Subcomponent(modules = TemplateGroupActivity.Module.class)
    public interface TemplateGroupActivitySubcomponent extends AndroidInjector<TemplateGroupActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TemplateGroupActivity> {}
    }

    /**
     * Registers the Builder as the AndroidInjector.Factory under the TemplateGroupActivity key, so
     * each activity instance is injected by a new subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(TemplateGroupActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TemplateGroupActivitySubcomponent.Builder builder);
}

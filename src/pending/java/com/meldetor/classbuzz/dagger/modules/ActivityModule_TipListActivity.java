/*
 * Enables Dagger's Android injection for TipListActivity using an ActivityScope subcomponent that
 * includes TipListActivity.Module. The subcomponent's Builder is added to the map of injector
 * factories under TipListActivity.class. The injector for that activity is then found by its
 * class.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.dagger.ActivityScope;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_TipListActivity.TipListActivitySubcomponent.class)
public abstract class ActivityModule_TipListActivity {
    /**
     * Private so the abstract module is never constructed; Dagger uses only its binding
     * declaration.
     */
    private ActivityModule_TipListActivity() {}

    @ActivityScope
    @Subcomponent(modules = TipListActivity.Module.class)
    public interface TipListActivitySubcomponent extends AndroidInjector<TipListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TipListActivity> {}
    }

    /**
     * Binds the Builder as the AndroidInjector.Factory for TipListActivity, so a new subcomponent
     * is created for each activity being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(TipListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TipListActivitySubcomponent.Builder builder);
}

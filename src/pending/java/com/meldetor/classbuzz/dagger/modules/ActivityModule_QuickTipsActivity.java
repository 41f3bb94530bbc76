/*
 * Registers QuickTipsActivity for dagger.android injection by binding its subcomponent builder
 * into the AndroidInjector factory map under the QuickTipsActivity class key.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.dagger.ActivityScope;
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_QuickTipsActivity.QuickTipsActivitySubcomponent.class)
public abstract class ActivityModule_QuickTipsActivity {

    private ActivityModule_QuickTipsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(QuickTipsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuickTipsActivitySubcomponent.Builder builder);

    /**
     * The subcomponent extends AndroidInjector of QuickTipsActivity, so its inject method fills
     * that activity's fields from QuickTipsActivity.Module plus everything the parent graph
     * exposes.
     */
    @Subcomponent(modules = QuickTipsActivity.Module.class)
    @ActivityScope
    public interface QuickTipsActivitySubcomponent extends AndroidInjector<QuickTipsActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<QuickTipsActivity> {
        }
    }
}

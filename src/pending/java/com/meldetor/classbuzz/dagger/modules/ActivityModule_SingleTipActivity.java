/*
 * Connects SingleTipActivity to Dagger's Android injection. A subcomponent under ActivityScope,
 * assembled from SingleTipActivity.Module, performs the injection. Its Builder is contributed to a
 * multibound map under the SingleTipActivity class key, which is how the matching injector factory
 * is selected for that activity.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.dagger.ActivityScope;
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_SingleTipActivity.SingleTipActivitySubcomponent.class)
public abstract class ActivityModule_SingleTipActivity {
    /**
     * A private constructor, because this abstract module exists only to declare a binding and is
     * never created.
     */
    private ActivityModule_SingleTipActivity() {}

    @ActivityScope
    @Subcomponent(modules = SingleTipActivity.Module.class)
    public interface SingleTipActivitySubcomponent extends AndroidInjector<SingleTipActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SingleTipActivity> {}
    }

    /**
     * Contributes the Builder as the injector factory for SingleTipActivity, so one subcomponent
     * instance is built per injected activity.
     */
    @Binds
    @IntoMap
    @ClassKey(SingleTipActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SingleTipActivitySubcomponent.Builder builder);
}

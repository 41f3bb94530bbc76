/*
 * Gives TermsActivity Dagger Android injection through a subcomponent with ActivityScope and
 * TermsActivity.Module. The Builder of that subcomponent is bound into a class-keyed multibinding
 * map under TermsActivity.class. That entry is what supplies the injector when a TermsActivity is
 * injected.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.dagger.ActivityScope;
import com.meldetor.classbuzz.view.login.terms.TermsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_TermsActivity.TermsActivitySubcomponent.class)
public abstract class ActivityModule_TermsActivity {
    /**
     * The module is never instantiated; Dagger reads its abstract binding directly.
     */
    private ActivityModule_TermsActivity() {}

    @ActivityScope
    @Subcomponent(modules = TermsActivity.Module.class)
    public interface TermsActivitySubcomponent extends AndroidInjector<TermsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TermsActivity> {}
    }

    /**
     * Places the Builder in the injector-factory map for TermsActivity, so each injection builds a
     * fresh scoped subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(TermsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TermsActivitySubcomponent.Builder builder);
}

/*
 * Contributes the LoginActivity entry to the class-keyed injector map used by dagger.android,
 * pointing at a subcomponent builder that creates one subcomponent per injection.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.dagger.ActivityScope;
import com.meldetor.classbuzz.view.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_LoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityModule_LoginActivity {

    private ActivityModule_LoginActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

    @Subcomponent(modules = LoginActivity.Module.class)
    @ActivityScope
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        /**
         * Extending AndroidInjector.Builder supplies seedInstance and build, so the injected
         * LoginActivity itself becomes available as a binding inside LoginActivity.Module.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
        }
    }
}

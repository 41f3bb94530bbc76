/*
 * Registers a per-activity Dagger subcomponent for ForgotPasswordActivity. When the activity
 * requests injection, dagger.android finds this builder by class, seeds it with the activity
 * instance and builds the subcomponent that fills its fields.
 */
package com.meldetor.classbuzz.dagger.modules;

import com.meldetor.classbuzz.dagger.ActivityScope;
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.class)
public abstract class ActivityModule_ForgotPasswordActivity {

    private ActivityModule_ForgotPasswordActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ForgotPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgotPasswordActivitySubcomponent.Builder builder);

    /**
     * ForgotPasswordActivity.Module adds activity-local bindings, and ActivityScope keeps scoped
     * ones alive only as long as this subcomponent.
     */
    @Subcomponent(modules = ForgotPasswordActivity.Module.class)
    @ActivityScope
    public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<ForgotPasswordActivity> {
        }
    }
}

/*
 * Registers a Dagger subcomponent that injects PostCreationProgressDialog. The subcomponent's
 * Builder is bound into the AndroidInjector factory map under the dialog's class key, which lets
 * dagger-android's dispatching injector look it up by that class. The private constructor stops
 * this abstract module from being instantiated.
 */
package com.meldetor.classbuzz.view.builder.canvas;

import com.meldetor.classbuzz.dagger.NestedFragmentScope;
import com.meldetor.classbuzz.view.builder.progress.PostCreationProgressDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuilderFragmentNestedModule_PostCreationProgressDialog.PostCreationProgressDialogSubcomponent.class)
public abstract class BuilderFragmentNestedModule_PostCreationProgressDialog {

    private BuilderFragmentNestedModule_PostCreationProgressDialog() {}

    @Binds
    @IntoMap
    @ClassKey(PostCreationProgressDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PostCreationProgressDialogSubcomponent.Builder builder);

    /**
     * Bindings marked NestedFragmentScope are shared within a single instance of this
     * subcomponent.
     */
    @NestedFragmentScope
    @Subcomponent
    public interface PostCreationProgressDialogSubcomponent extends
            AndroidInjector<PostCreationProgressDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PostCreationProgressDialog> {}
    }

}

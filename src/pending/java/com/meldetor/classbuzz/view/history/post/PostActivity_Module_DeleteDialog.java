/*
 * Registers a fragment-scoped subcomponent that injects DeleteDialog instances, keyed by the
 * dialog's class so a dispatching injector can find its builder.
 */
package com.meldetor.classbuzz.view.history.post;

import com.meldetor.classbuzz.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
        PostActivity_Module_DeleteDialog.DeleteDialogSubcomponent.class,
    }
)
public abstract class PostActivity_Module_DeleteDialog {

    private PostActivity_Module_DeleteDialog() {

    }

    // Puts the subcomponent builder into the class-keyed map of injector factories; without this
    // entry, a request to inject a DeleteDialog would find no factory.
    @Binds
    @IntoMap
    @ClassKey(DeleteDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        DeleteDialogSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface DeleteDialogSubcomponent extends AndroidInjector<DeleteDialog> {
        abstract class Builder extends AndroidInjector.Builder<DeleteDialog> {}
    }

}

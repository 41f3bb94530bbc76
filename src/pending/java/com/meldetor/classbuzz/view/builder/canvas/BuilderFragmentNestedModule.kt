/*
 * Dagger module that has an Android injector subcomponent generated for the post-creation progress
 * dialog, scoped as a nested fragment.
 */
package com.meldetor.classbuzz.view.builder.canvas

import com.meldetor.classbuzz.dagger.NestedFragmentScope
import com.meldetor.classbuzz.view.builder.progress.PostCreationProgressDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BuilderFragmentNestedModule {

    @NestedFragmentScope
    @ContributesAndroidInjector
    abstract fun postCreationProgressDialog(): PostCreationProgressDialog
}

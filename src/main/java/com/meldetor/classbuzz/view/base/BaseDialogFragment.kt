/*
 * Dialog fragment base class that injects itself with Dagger and provides an injector for its
 * child fragments.
 */
package com.meldetor.classbuzz.view.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.HasAndroidInjector as HasSupportFragmentInjector
import javax.inject.Inject

open class BaseDialogFragment : AppCompatDialogFragment(), HasSupportFragmentInjector {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun androidInjector(): AndroidInjector<Any> {
        return childFragmentInjector as AndroidInjector<Any>
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs after the view exists, so injected fields are unset during `onCreate` and
        // `onCreateView`.
        AndroidSupportInjection.inject(this)
    }
}

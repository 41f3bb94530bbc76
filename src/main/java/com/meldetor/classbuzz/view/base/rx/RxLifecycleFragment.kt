package com.meldetor.classbuzz.view.base.rx

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable

interface RxLifecycleFragment {
    val lifecycleDisposables: CompositeDisposable

    class FragmentLifecycle(val onDestroy: () -> Unit) : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {}

        override fun onStop(owner: LifecycleOwner) {}

        override fun onDestroy(owner: LifecycleOwner) {
            onDestroy.invoke()
        }
    }
}

/*
 * Holds the CompositeDisposable for BaseFragment's delegate; other RxLifecycleFragment members use
 * the interface's default bodies.
 */
package com.meldetor.classbuzz.view.base.rx

import io.reactivex.disposables.CompositeDisposable

class RxLifecycleFragmentImpl : RxLifecycleFragment {
    override val lifecycleDisposables: CompositeDisposable = CompositeDisposable()
}

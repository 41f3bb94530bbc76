package com.meldetor.classbuzz.view.base.rx

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import rx.functions.Action1

interface RxLifecycleFragment {
    val lifecycleDisposables: CompositeDisposable

    // The members below are written from their callers (BaseFragment, which delegates them to RxLifecycleFragmentImpl):
    // each subscription is kept in lifecycleDisposables, cleared when the fragment's view is destroyed.
    fun CompositeDisposable.addToSubscription() {
        lifecycleDisposables.add(this)
    }

    // The call form addToSubscription(d) of the old builder tabs
    fun addToSubscription(disposable: Disposable) {
        lifecycleDisposables.add(disposable)
    }

    fun registerLifecycle(fragment: Fragment) {
        // This is tied to the view lifecycle, not the fragment's, so it runs on each view
        // teardown. viewLifecycleOwner throws when there is no view, so call this only while the
        // view exists. clear() keeps the composite usable for the next view.
        fragment.viewLifecycleOwner.lifecycle.addObserver(FragmentLifecycle { lifecycleDisposables.clear() })
    }

    fun <T> Flowable<T>.subscribeIn(func: (T) -> Unit) {
        lifecycleDisposables.add(subscribe { func(it) })
    }

    fun <T> Flowable<out T>.subscribeIn(action1: Action1<T>) {
        lifecycleDisposables.add(subscribe { action1.call(it) })
    }

    fun <T> Maybe<T>.subscribeIn(func: (T) -> Unit) {
        lifecycleDisposables.add(subscribe { func(it) })
    }

    fun <T> Observable<T>.subscribeIn() {
        // Without callbacks, an error from this stream goes to RxJavaPlugins.onError.
        lifecycleDisposables.add(subscribe())
    }

    fun <T> Observable<T>.subscribeIn(observer: Observer<T>) {
        // observer.onSubscribe is never called, so the observer gets no Disposable; only
        // lifecycleDisposables can stop this.
        lifecycleDisposables.add(subscribe({ observer.onNext(it!!) }, { observer.onError(it) }, { observer.onComplete() }))
    }

    fun <T> Observable<T>.subscribeIn(processor: PublishProcessor<T>) {
        // Only items reach the processor; this stream's error or completion is not passed on.
        lifecycleDisposables.add(subscribe { processor.onNext(it) })
    }

    fun <T> Observable<T>.subscribeIn(func: (T) -> Unit) {
        lifecycleDisposables.add(subscribe { func(it) })
    }

    fun <T> Observable<out T>.subscribeIn(action1: Action1<T>) {
        lifecycleDisposables.add(subscribe { action1.call(it) })
    }

    class FragmentLifecycle(val onDestroy: () -> Unit) : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {}

        override fun onStop(owner: LifecycleOwner) {}

        /**
         * Only destroy acts; subscriptions keep running across stop and start.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            onDestroy.invoke()
        }
    }
}

// The call form subscribeIn(stream) { } (the decompiled DefaultImpls form) of the old builder tabs; top-level, as members
// they would have the same JVM signatures as the extension forms above
fun <T> RxLifecycleFragment.subscribeIn(flowable: Flowable<T>, func: (T) -> Unit) {
    lifecycleDisposables.add(flowable.subscribe { func(it) })
}

fun <T> RxLifecycleFragment.subscribeIn(observable: Observable<T>, func: (T) -> Unit) {
    lifecycleDisposables.add(observable.subscribe { func(it) })
}

fun <T> RxLifecycleFragment.subscribeIn(maybe: Maybe<T>, func: (T) -> Unit) {
    lifecycleDisposables.add(maybe.subscribe { func(it) })
}

/*
 * Base for app fragments. It receives its Dagger members and a child-fragment injector, and it
 * reports its runtime class name as the analytics screen name. Every Rx lifecycle and subscribeIn
 * helper is forwarded to one RxLifecycleFragmentImpl delegate. That delegate owns the
 * CompositeDisposable, so subscriptions made through these helpers share the fragment's single
 * disposable set. The lifecycle is registered in onViewCreated.
 */
package com.meldetor.classbuzz.view.base

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.meldetor.classbuzz.analytics.AnalyticsScreenConfig
import com.meldetor.classbuzz.view.base.rx.RxLifecycleFragment
import com.meldetor.classbuzz.view.base.rx.RxLifecycleFragmentImpl

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.HasAndroidInjector as HasSupportFragmentInjector

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor

import javax.inject.Inject

import rx.functions.Action1

abstract class BaseFragment : Fragment(), RxLifecycleFragment, HasSupportFragmentInjector,
    AnalyticsScreenConfig {

    /**
     * Filled by AndroidSupportInjection.inject in onViewCreated; since it is lateinit, reading it
     * through androidInjector before then throws.
     */
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * There is one delegate per fragment instance, so each fragment keeps its own disposables.
     */
    private val rxLifecycleDelegate = RxLifecycleFragmentImpl()

    /**
     * The unchecked cast widens the Fragment-typed injector to the Any type that
     * HasAndroidInjector requires.
     */
    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector as AndroidInjector<Any>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs first so injected fields are ready before the lifecycle is registered and
        // the superclass callback runs.
        AndroidSupportInjection.inject(this)
        registerLifecycle(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override val lifecycleDisposables: CompositeDisposable
        get() = rxLifecycleDelegate.lifecycleDisposables

    /**
     * Uses the runtime subclass, so a subclass named ProfileFragment reports "ProfileFragment"
     * without overriding this.
     */
    override fun screenNameForAnalytics() = this::class.java.simpleName

    override fun CompositeDisposable.addToSubscription() {
        // with brings the delegate's extension members into scope, and this@addToSubscription
        // keeps the same set as receiver, so the call reaches the delegate instead of recursing
        // into this override.
        with(rxLifecycleDelegate) { this@addToSubscription.addToSubscription() }
    }

    override fun registerLifecycle(fragment: Fragment) {
        rxLifecycleDelegate.registerLifecycle(fragment)
    }

    /**
     * Each subscribeIn overload below forwards to the delegate's matching overload in the same
     * way.
     */
    override fun <T> Flowable<T>.subscribeIn(func: (T) -> Unit) {
        with(rxLifecycleDelegate) { this@subscribeIn.subscribeIn(func) }
    }

    override fun <T> Flowable<out T>.subscribeIn(action1: Action1<T>) {
        with(rxLifecycleDelegate) { this@subscribeIn.subscribeIn(action1) }
    }

    override fun <T> Maybe<T>.subscribeIn(func: (T) -> Unit) {
        with(rxLifecycleDelegate) { this@subscribeIn.subscribeIn(func) }
    }

    override fun <T> Observable<T>.subscribeIn() {
        with(rxLifecycleDelegate) { this@subscribeIn.subscribeIn() }
    }

    override fun <T> Observable<T>.subscribeIn(observer: Observer<T>) {
        with(rxLifecycleDelegate) { this@subscribeIn.subscribeIn(observer) }
    }

    override fun <T> Observable<T>.subscribeIn(processor: PublishProcessor<T>) {
        with(rxLifecycleDelegate) { this@subscribeIn.subscribeIn(processor) }
    }

    override fun <T> Observable<T>.subscribeIn(func: (T) -> Unit) {
        with(rxLifecycleDelegate) { this@subscribeIn.subscribeIn(func) }
    }

    override fun <T> Observable<out T>.subscribeIn(action1: Action1<T>) {
        with(rxLifecycleDelegate) { this@subscribeIn.subscribeIn(action1) }
    }
}

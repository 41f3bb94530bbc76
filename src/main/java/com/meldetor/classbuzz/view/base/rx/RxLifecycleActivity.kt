/*
 * Lets an activity tie Rx subscriptions to lifecycle stages. Every bind helper subscribes, then
 * hands the Disposable to LifecycleBinder, which files it in one of three composites picked by
 * LifecycleStage. registerLifecycle attaches an ActivityLifecycle observer that clears the
 * ON_RESUME group on pause, the ON_START group on stop and the ON_CREATE group on destroy. Nothing
 * is disposed unless registerLifecycle has been called. Most helpers are aliases that only fix the
 * stage, usually to ON_CREATE.
 */
package com.meldetor.classbuzz.view.base.rx

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

interface RxLifecycleActivity {
    /**
     * Implementors supply the storage: first backs ON_CREATE, second ON_START and third ON_RESUME,
     * through the getters below.
     */
    val firstDisposables: CompositeDisposable
    val secondDisposables: CompositeDisposable
    val thirdDisposables: CompositeDisposable
    val createDisposable: CompositeDisposable get() = firstDisposables
    val startDisposable: CompositeDisposable get() = secondDisposables
    val resumeDisposable: CompositeDisposable get() = thirdDisposables

    /** Written from its callers (RxLifecycleActivityImpl, RxBaseActivity, BaseActivity): subscribes and keeps the disposable until the stage ends. */
    fun <T> bindSingle(observable: Flowable<T>, place: LifecycleStage, func: (T) -> Unit) {
        // Only an onNext consumer is passed, so an error from the stream goes to RxJavaPlugins'
        // global error handler rather than to func.
        addDisposable(place, observable.subscribe { value -> func(value) })
    }

    fun <T> bindObservable(observable: Observable<T>, place: LifecycleStage, func: (T) -> Unit) {
        addDisposable(place, observable.subscribe { value -> func(value) })
    }

    fun addDisposable(place: LifecycleStage, disposable: Disposable) {
        LifecycleBinder.bind(this, place, disposable)
    }

    /**
     * Despite the names, the Flowable extension routes to bindSingle and the Observable one to
     * bindObservable, both at the caller's stage.
     */
    fun <T> Flowable<T>.bindLifecycle(place: LifecycleStage, func: (T) -> Unit) = bindSingle(this, place, func)

    fun <T> Observable<T>.bindLifecycleSingle(place: LifecycleStage, func: (T) -> Unit) = bindObservable(this, place, func)

    /**
     * Disposed on the next pause, so a call made from onResume subscribes again after every
     * resume.
     */
    fun <T> Flowable<T>.subscribeOnResume(func: (T) -> Unit) = bindSingle(this, LifecycleStage.ON_RESUME, func)

    /**
     * The two bindLifecycle overloads differ only in stream type, and both are disposed at
     * destroy.
     */
    fun <T> bindLifecycle(observable: Observable<T>, func: (T) -> Unit) = bindObservable(observable, LifecycleStage.ON_CREATE, func)

    fun <T> bindLifecycle(observable: Flowable<T>, func: (T) -> Unit) = bindSingle(observable, LifecycleStage.ON_CREATE, func)

    /** Written from its caller (SharePostActivity, which binds in onCreate and must keep working after the share sheet pauses it): kept until the activity is destroyed. */
    fun <T> bindPause(observable: Observable<T>, func: (T) -> Unit) = bindObservable(observable, LifecycleStage.ON_CREATE, func)

    fun <T> bindPause(flowable: Flowable<T>, func: (T) -> Unit) = bindSingle(flowable, LifecycleStage.ON_CREATE, func)

    infix fun <T> Observable<T>.bindTo(func: (T) -> Unit) = bindObservable(this, LifecycleStage.ON_CREATE, func)

    /**
     * The observeForever and subscribeForever helpers last only until the given stage ends,
     * exactly like bindLifecycle.
     */
    fun <T> Flowable<T>.observeForever(stage: LifecycleStage, func: (T) -> Unit) = bindSingle(this, stage, func)

    fun <T> Flowable<T>.subscribeForever(stage: LifecycleStage, func: (T) -> Unit) = bindSingle(this, stage, func)

    fun <T> Observable<T>.subscribeForever(stage: LifecycleStage, func: (T) -> Unit) = bindObservable(this, stage, func)

    fun registerLifecycle(owner: LifecycleOwner) {
        // clear(), unlike dispose(), leaves each composite usable. After pause and resume, new
        // ON_RESUME bindings are still accepted and tracked. Call this once per owner, because
        // each call adds another observer.
        owner.lifecycle.addObserver(ActivityLifecycle({ firstDisposables.clear() }, { secondDisposables.clear() }, { thirdDisposables.clear() }))
    }

    /** Written from their callers (SettingsActivity, PostHistoryActivity): the static form of bindLifecycle, kept until the activity is destroyed. */
    companion object {
        fun <T> subscribeWithLifecycle(activity: RxLifecycleActivity, flowable: Flowable<T>, func: (T) -> Unit) =
            activity.bindSingle(flowable, LifecycleStage.ON_CREATE, func)

        /**
         * Click streams go through the same path and are disposed at destroy.
         */
        fun subscribeClicksWithLifecycle(activity: RxLifecycleActivity, clicks: Flowable<Unit>, func: (Unit) -> Unit) =
            activity.bindSingle(clicks, LifecycleStage.ON_CREATE, func)

        fun <T> observe(activity: RxLifecycleActivity, observable: Observable<T>, func: (T) -> Unit) =
            activity.bindObservable(observable, LifecycleStage.ON_CREATE, func)

        fun <T> observeUntilDestroy(activity: RxLifecycleActivity, observable: Observable<T>, func: (T) -> Unit) =
            activity.bindObservable(observable, LifecycleStage.ON_CREATE, func)
    }

    /**
     * Each stage names when a binding starts, and its end disposes it: ON_CREATE at destroy,
     * ON_START at stop, ON_RESUME at pause.
     */
    enum class LifecycleStage {
        ON_CREATE,
        ON_START,
        ON_RESUME
    }

    /**
     * The actions are named after the stage that opened the bindings, but each runs on the
     * matching closing event.
     */
    class ActivityLifecycle(
        val onCreateAction: () -> Unit,
        val onStartAction: () -> Unit,
        val onResumeAction: () -> Unit
    ) : androidx.lifecycle.DefaultLifecycleObserver {
        /**
         * Nothing is disposed on create, start or resume events.
         */
        override fun onStart(owner: LifecycleOwner) {
            // empty
        }

        override fun onCreate(owner: LifecycleOwner) {
            // empty
        }

        override fun onDestroy(owner: LifecycleOwner) {
            onCreateAction()
        }

        override fun onResume(owner: LifecycleOwner) {
            // empty
        }

        override fun onStop(owner: LifecycleOwner) {
            onStartAction()
        }

        override fun onPause(owner: LifecycleOwner) {
            onResumeAction()
        }
    }

    class LifecycleBinder {
        companion object {
            @JvmStatic
            fun bind(
                activity: RxLifecycleActivity,
                stage: LifecycleStage,
                disposable: Disposable
            ) {
                // Adding a stage requires a new branch here, a new composite and a new clearing
                // action in ActivityLifecycle.
                when (stage) {
                    LifecycleStage.ON_CREATE -> activity.createDisposable.add(disposable)
                    LifecycleStage.ON_START -> activity.startDisposable.add(disposable)
                    LifecycleStage.ON_RESUME -> activity.resumeDisposable.add(disposable)
                }
            }
        }
    }
}

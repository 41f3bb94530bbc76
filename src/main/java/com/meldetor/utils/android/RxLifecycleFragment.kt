package com.meldetor.utils.android

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable

/**
 * Gives a Fragment a pause and a destroy [CompositeDisposable].
 */
interface RxLifecycleFragment {

    val pauseDisposables: CompositeDisposable

    val destroyDisposables: CompositeDisposable

    /**
     * Runs [onPauseAction] on pause and [onDestroyAction] on destroy.
     */
    class FragmentLifecycle(
            onPause: () -> Unit,
            onDestroy: () -> Unit
    ) : DefaultLifecycleObserver {

        /**
         * Both actions take no arguments. The owner passed to the callbacks is not forwarded.
         */
        val onPauseAction: () -> Unit = onPause
        val onDestroyAction: () -> Unit = onDestroy

        /**
         * This runs on every pause, so the action may run many times. onDestroy runs once per
         * lifecycle.
         */
        override fun onPause(owner: LifecycleOwner) {
            onPauseAction.invoke()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            onDestroyAction.invoke()
        }
    }
}

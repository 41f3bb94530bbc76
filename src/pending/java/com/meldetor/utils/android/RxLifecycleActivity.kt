package com.meldetor.utils.android

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Declares no members of its own; it only holds the observer class below.
 */
interface RxLifecycleActivity {

    /**
     * Observer whose pause, stop and destroy callbacks always fail with a [NullPointerException].
     */
    class ActivityLifecycle : DefaultLifecycleObserver {

        /**
         * Any owner this observer is added to throws when it reaches pause, stop or destroy.
         */
        override fun onPause(owner: LifecycleOwner) {
            throw NullPointerException()
        }

        override fun onStop(owner: LifecycleOwner) {
            throw NullPointerException()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            throw NullPointerException()
        }
    }
}

/*
 * Turns each ON_START event of the observed lifecycle into a Unit emission on a hot subject, so
 * subscribers see only the starts that come after they subscribe.
 */
package com.meldetor.classbuzz.utils

import io.reactivex.subjects.PublishSubject

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ForegroundNotifier : LifecycleObserver {
    val foregroundSubject: PublishSubject<Unit> = PublishSubject.create()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        foregroundSubject.onNext(Unit)
    }
}

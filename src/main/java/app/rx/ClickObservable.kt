/*
 * Turns clicks on one view into an RxJava stream of Unit. One ClickListener both forwards clicks
 * and serves as the observer's Disposable, and disposing it detaches it from the view.
 */
package app.rx

import android.view.View
import com.jakewharton.rxbinding3.internal.checkMainThread
import io.reactivex.android.MainThreadDisposable as Disposable
import io.reactivex.Observable as Observable2
import io.reactivex.Observer

class ClickObservable(@JvmField val view: android.view.View) : Observable2<kotlin.Unit>() {
    override fun subscribeActual(observer: Observer<in kotlin.Unit>) {
        // Nothing is attached unless checkMainThread accepts the calling thread.
        if (checkMainThread(observer)) {
            val view = view
            val listener = ClickListener(view, observer)
            // The observer gets its disposable before any click can arrive.
            observer.onSubscribe(listener)
            // A view keeps one click listener, so this replaces any set earlier.
            view.setOnClickListener(listener)
        }
    }

    /**
     * Passes view clicks on to an [Observer].
     *
     * @property view receiver of the clicks
     * @property observer for observing view click
     */
    class ClickListener(@JvmField val view: View, @JvmField val observer: Observer<in kotlin.Unit>) : Disposable(),
        View.OnClickListener {
        override fun onDispose() {
            view.setOnClickListener(null)
        }

        override fun onClick(v: View) {
            // Clicks arriving after dispose are dropped.
            if (!isDisposed) {
                observer.onNext(kotlin.Unit)
            }
        }
    }
}

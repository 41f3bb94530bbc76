package app.rx

import android.view.View
import checks.ObserverCheck
import disposables.Disposable
import reactive.Observable2
import reactive.Observer

class ClickObservable(@JvmField val view: android.view.View) : Observable2<kotlin.Unit>() {
    override fun subscribeActual(observer: Observer<in kotlin.Unit>) {
        if (ObserverCheck.isValid(observer)) {
            val view = view
            val listener = ClickListener(view, observer)
            observer.onSubscribe(listener)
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
            if (!disposed.get()) {
                observer.onNext(kotlin.Unit)
            }
        }
    }
}

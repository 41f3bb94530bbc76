/*
 * Turns a view's clicks into a shared Flowable that keeps only the latest click under
 * backpressure.
 */
package app.rx2

import android.view.View
import kotlin.Unit
import com.jakewharton.rxbinding3.view.clicks as viewClicks

fun View.clicks(): io.reactivex.Flowable<Unit> =
    this.viewClicks()
        .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
        .share()

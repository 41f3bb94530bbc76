package app.rx2

import android.view.View
import kotlin.Unit

fun View.clicks(): io.reactivex.Flowable<Unit> =
    A7.a_2.a(this)
        .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
        .B()

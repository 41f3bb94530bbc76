package app.rx2

import android.view.View
import kotlin.Unit

fun View.clicks(): kb.g_2<Unit> =
    A7.a_2.a(this)
        .toFlowable(kb.a_2.LATEST)
        .B()

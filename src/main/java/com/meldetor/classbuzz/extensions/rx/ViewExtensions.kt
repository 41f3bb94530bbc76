package com.meldetor.classbuzz.extensions.rx

import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * Represents views clicks as [Flowable]
 * which can be consumed as many times as needed
 */
fun View.clicksFlowable(): Flowable<Unit> = clicks().toFlowable(BackpressureStrategy.LATEST).share()

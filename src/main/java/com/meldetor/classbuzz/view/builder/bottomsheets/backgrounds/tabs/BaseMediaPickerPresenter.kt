/*
 * Defines what a media picker fragment reads from its presenter: item lists to render, optional
 * errors to show, a progress flag, and a disposable container the fragment adds to its own
 * subscriptions.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs

import arrow.core.Option
import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.errorhandler.DefaultError
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

abstract class BaseMediaPickerPresenter {
    abstract val subscription: CompositeDisposable

    abstract val items: Observable<List<BaseAdapterItem>>

    abstract val progress: Observable<Boolean>

    abstract val error: Observable<Option<DefaultError>>
}

/*
 * Contract that a sticker tab fragment consumes: a stream of item lists for its adapter, a stream
 * of optional errors, and a CompositeDisposable the fragment adds to its own.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs

import arrow.core.Option

import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.errorhandler.DefaultError

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

abstract class BaseStickerPickerPresenter {
    abstract val subscription: CompositeDisposable
    abstract val items: Observable<List<BaseAdapterItem>>
    abstract val error: Observable<Option<DefaultError>>
}

/*
 * Removes the Data wrapper from downloader results so callers get plain values.
 */
@file:JvmName("DownloaderKt")

package com.meldetor.classbuzz.downloader

import arrow.core.Either

import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.filterRight
import com.meldetor.classbuzz.extensions.rx.mapRight

import io.reactivex.Flowable

fun <R> Flowable<Either<DefaultError, Data<R>>>.unwrapResponse(): Flowable<Either<DefaultError, R>> {
  // Among the Data kinds, only CacheEmptyInfo fails this test, so the cast below cannot fail.
  return this.filterRight { it is Data.Response<*> }
    .mapRight { (it as Data.Response<R>).data }
}

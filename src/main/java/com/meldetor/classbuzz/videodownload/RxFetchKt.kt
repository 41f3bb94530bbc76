/*
 * Narrows a download stream to one tag, as used for the per-request stream built in
 * RxFetch.enqueue.
 */
@file:JvmName("RxFetchKt")

package com.meldetor.classbuzz.videodownload

import arrow.core.Either
import com.meldetor.classbuzz.errorhandler.DefaultError
import io.reactivex.Flowable

fun Flowable<Either<DefaultError, DownloadEvent>>.filterByTag(tag: String): Flowable<Either<DefaultError, DownloadEvent>> = this.filter {
    if (it is Either.Right) {
        it.b.download.tag == tag
    } else {
        (it as Either.Left).a.let {
            if (it is FetchError) {
                it.tag == tag
            } else {
                // Errors other than FetchError carry no tag to match, so they pass through to
                // every filtered stream.
                true
            }
        }
    }
}

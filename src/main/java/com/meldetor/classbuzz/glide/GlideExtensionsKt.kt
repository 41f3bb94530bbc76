/*
 * Exposes the emitter-based loadBaseImage as a Flowable that yields either an error or a loaded
 * BaseImage.
 */
@file:JvmName("GlideExtensionsKt")

package com.meldetor.classbuzz.glide

import arrow.core.Either

import com.bumptech.glide.RequestManager
import com.meldetor.classbuzz.errorhandler.DefaultError

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

fun ImageLoader.loadBaseImage(
    url: String,
    requestManager: RequestManager,
    getOptions: () -> ImageOptions = { ImageOptions() })
        : Flowable<Either<DefaultError, BaseImage>> {

    // Each subscription starts a new load, and LATEST keeps only the newest undelivered item for a
    // slow subscriber.
    return Flowable.create({
        loadBaseImage(it, url, requestManager, getOptions)
    },
            BackpressureStrategy.LATEST)
}

/*
 * Builds a post, emitting PostCreateStage updates; may throw FileNotFoundException.
 */
package com.meldetor.classbuzz.postcreator

import io.reactivex.Flowable

import java.io.FileNotFoundException

interface Creator {
    @Throws(FileNotFoundException::class)
    fun createPost(): Flowable<PostCreateStage>
}

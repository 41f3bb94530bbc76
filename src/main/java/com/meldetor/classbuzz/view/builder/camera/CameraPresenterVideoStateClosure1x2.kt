/*
 * Turns each emitted File into VideoState.STOPPED, discarding the file value itself.
 */
package com.meldetor.classbuzz.view.builder.camera

import io.reactivex.functions.Function

import java.io.File

internal object CameraPresenterVideoStateClosure1x2 : Function<File, VideoState> {

  override fun apply(it: File): VideoState = VideoState.STOPPED
}

/*
 * Maps every Unit emission to VideoState.RECORDING, ignoring the input value.
 */
package com.meldetor.classbuzz.view.builder.camera

import io.reactivex.functions.Function

internal object CameraPresenterVideoStateClosure1x1 : Function<Unit, VideoState> {

  override fun apply(it: Unit): VideoState = VideoState.RECORDING
}

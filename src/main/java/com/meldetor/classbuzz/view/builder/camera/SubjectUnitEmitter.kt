/*
 * Ignores the incoming phase and pushes Unit onto the controller's stopRequestSubject on each
 * call.
 */
package com.meldetor.classbuzz.view.builder.camera

import app.camera.CaptureController

private class SubjectUnitEmitter(private val viewModel: CaptureController) : (CameraState) -> Unit {
  override operator fun invoke(phase: CameraState) {
    viewModel.stopRequestSubject.onNext(Unit)
  }
}

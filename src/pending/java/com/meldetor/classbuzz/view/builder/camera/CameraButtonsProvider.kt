/*
 * Builds CameraActions by turning six camera button views into click sources and reordering them
 * for the CameraActions constructor.
 */
package com.meldetor.classbuzz.view.builder.camera

import app.camera.CameraActions
import factory.ComponentFactory
import factory.InstanceLazy
import provider.Lazy
import rx.clicks

class CameraButtonsProvider(private val component: CameraFragment.CameraFragmentComponent,
    fragmentProvider: InstanceLazy<CameraFragment>) : ComponentFactory<CameraActions> {
  private val fragmentProvider: Lazy<CameraFragment> = fragmentProvider

  override fun get(): CameraActions {
    val fragment: CameraFragment = fragmentProvider.get()
    // The call below picks by index: 0 photo, 1 start/stop, 2 facing, 3 flash, 4 to photo, 5 to
    // video, so reordering this list swaps actions; flash sits on the binding itself, not in
    // builderCameraControls.
    val bindings = with(component) { with(fragment.binding) { listOf(builderCameraControls.builderCameraTakePhoto,
        builderCameraControls.builderCameraStartStopVideo, builderCameraControls.builderCameraFacing, builderCameraFlash,
        builderCameraControls.builderCameraSwitchToPhoto, builderCameraControls.builderCameraSwitchToVideo) } }
    val actionLiterals = bindings.map { clicks(it) }
    // CameraActions takes: photo, start/stop, switch to video, switch to photo, facing, flash.
    return CameraActions(actionLiterals[0], actionLiterals[1], actionLiterals[5], actionLiterals[4],
        actionLiterals[2], actionLiterals[3])
  }
}

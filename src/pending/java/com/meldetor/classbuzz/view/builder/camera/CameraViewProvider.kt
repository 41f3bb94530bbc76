/*
 * Supplies the CameraView held in the fragment binding's cameraHolder, fetching the fragment
 * through its lazy holder on each get() call and running ProvisionChecks.checkNotNull on the view
 * before returning it.
 */
package com.meldetor.classbuzz.view.builder.camera

import com.otaliastudios.cameraview.CameraView
import factory.ComponentFactory
import factory.InstanceLazy
import factory.ProvisionChecks
import provider.Lazy

class CameraViewProvider(private val component: CameraFragment.CameraFragmentComponent,
    fragmentProvider: InstanceLazy<CameraFragment>) : ComponentFactory<CameraView> {
  private val fragmentProvider: Lazy<CameraFragment> = fragmentProvider

  override fun get(): CameraView {
    val cameraView = with(component) {
      with(fragmentProvider.get().binding) { cameraHolder.builderCamera }
    }
    ProvisionChecks.checkNotNull(cameraView)
    return cameraView
  }
}

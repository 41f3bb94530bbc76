/*
 * Supplies a Glide RequestManager for the camera fragment, resolving the fragment through its lazy
 * holder when get() runs.
 */
package com.meldetor.classbuzz.view.builder.camera

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import factory.ComponentFactory
import factory.ProviderLazy
import factory.ProvisionChecks
import provider.Lazy

class GlideRequestProvider(private val component: CameraFragment.CameraFragmentComponent,
    fragmentProvider: ProviderLazy<CameraFragment>) : ComponentFactory<RequestManager> {
  private val fragmentProvider: Lazy<CameraFragment> = fragmentProvider

  override fun get(): RequestManager {
    // Typed as Fragment so Glide.with picks its Fragment overload, which ties requests to that
    // fragment's lifecycle.
    val fragment: Fragment = fragmentProvider.get()
    val binder = with(component) { Glide.with(fragment) }
    ProvisionChecks.checkNotNull(binder)
    return binder
  }
}

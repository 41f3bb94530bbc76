/*
 * Binds an already inflated camera fragment view to FragmentCameraBinding for the viewBinding
 * delegate.
 */
package com.meldetor.classbuzz.view.builder.camera

import android.view.View
import com.meldetor.classbuzz.databinding.FragmentCameraBinding

object CameraBindingFactory : (View) -> FragmentCameraBinding {

    override fun invoke(view: View): FragmentCameraBinding = FragmentCameraBinding.bind(view)
}

/*
 * Adapts a ProgressHandler into a Boolean callback, passing each flag to showProgress unchanged.
 */
package com.meldetor.classbuzz.view.builder.camera

import com.meldetor.classbuzz.errorhandler.ProgressHandler

class CameraFragmentOnViewCreatedClosure4(private val handler: ProgressHandler): (Boolean) -> Unit {

    override fun invoke(show: Boolean) = handler.showProgress(show)

}

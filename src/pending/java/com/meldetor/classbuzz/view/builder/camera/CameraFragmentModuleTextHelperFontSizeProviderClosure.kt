/*
 * Returns the canvas height, read from the provider's canvas size again on every call.
 */
package com.meldetor.classbuzz.view.builder.camera

class CameraFragmentModuleTextHelperFontSizeProviderClosure(private val androidProvider: CameraFragmentPresenter.AndroidProvider):
    () -> Int {

    override fun invoke() = androidProvider.canvasSize().height

}

/*
 * Returns only the width of the canvas size from the presenter factory.
 */
package com.meldetor.classbuzz.view.builder.camera

class PresenterStateProvider(
    private val presenterFactory: CameraPreviewViewModel.AndroidProvider
) : () -> Int {
    override fun invoke(): Int {
        return presenterFactory.canvasSize.invoke().width
    }
}

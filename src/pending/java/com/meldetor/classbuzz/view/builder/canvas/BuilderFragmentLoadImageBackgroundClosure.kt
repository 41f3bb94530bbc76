/*
 * Builds the Glide image options used to load the builder background. A square thumbnail is loaded
 * first, and load failures are reported to the fragment's presenter.
 */
package com.meldetor.classbuzz.view.builder.canvas

import com.meldetor.classbuzz.glide.ImageOptions
import com.meldetor.classbuzz.glide.Size

internal class BuilderFragmentLoadImageBackgroundClosure(
    private val fragment: BuilderFragment,
    private val thumbnailSizePx: Int
) : () -> ImageOptions {
    override fun invoke(): ImageOptions {
        // The thumbnail is square, so a thumbnailSizePx of 200 gives a 200×200 px request.
        val thumbnailOptions = ImageOptions(Size.inPx(thumbnailSizePx, thumbnailSizePx))

        // The full image is requested at 1024×1024 px. On failure, Unit is pushed into the
        // presenter's loadingBgImageError stream, and the fragment's presenter is read only when
        // that error occurs.
        return ImageOptions(
            Size.inPx(1024, 1024),
            onError = { fragment.presenter.loadingBgImageError.onNext(Unit) },
            thumbnailLoad = true,
            thumbnailOptions = thumbnailOptions
        )
    }
}

/*
 * Binds an inflated view as a SquareImagePairBinding and wraps it in an ImageItemAdapter image
 * holder that shares the given ImageLoader.
 */
package app.builder.ui

import android.view.View
import app.binding.SquareImageBinding as SquareImagePairBinding
import app.image2.ImageLoader

class ImageItemBinder (val presenter: ImageLoader) :
        (View) -> Any {
    override fun invoke(view: View): Any {
        val viewBinding = SquareImagePairBinding.bind(view)
        return ImageItemAdapter.ImageViewHolder(viewBinding, presenter)
    }
}

/*
 * Turns an inflated cell view into a colour view holder by binding it as an avatar-grid layout and
 * passing along the image loader.
 */
package colorpicker

import android.view.View
import app.binding.AvatarGridBinding
import app.image2.ImageLoader

class ColorItemBinderFactory(private val imageLoader: ImageLoader) : (View) -> ColorAdapter.ColorViewHolder {

  override fun invoke(view: View): ColorAdapter.ColorViewHolder {
    val binding = AvatarGridBinding.bind(view)
    return ColorAdapter.ColorViewHolder(binding, imageLoader)
  }
}

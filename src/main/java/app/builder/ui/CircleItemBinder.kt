/*
 * Function object that builds a CircleViewHolder from an inflated row view by binding it with
 * CircleAvatarBinding, sharing one ImageLoader across every holder it creates.
 */
package app.builder.ui

import android.view.View
import app.binding.CircleAvatarBinding
import app.image2.ImageLoader

class CircleItemBinder(
    private val imageLoader: ImageLoader
) : (View) -> CircleAdapter.CircleViewHolder {
    override fun invoke(itemView: View): CircleAdapter.CircleViewHolder {
        return CircleAdapter.CircleViewHolder(
            CircleAvatarBinding.bind(itemView),
            imageLoader = imageLoader
        )
    }
}

/*
 * Builds a template card holder from an inflated view by binding it as a frame card and giving it
 * the shared image loader.
 */
package app.maintab

import android.view.View
import app.binding.FrameCardBinding
import app.image2.ImageLoader
import app.maintab.TemplateAdapter.TemplateViewHolder

internal class PostHolderFactory(
    private val imageLoader: ImageLoader,
) : (View) -> TemplateViewHolder {

    override operator fun invoke(parent: View): TemplateViewHolder {
        return TemplateViewHolder(
            FrameCardBinding.bind(parent),
            imageLoader,
        )
    }
}

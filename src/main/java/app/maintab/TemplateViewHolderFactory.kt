/*
 * Makes a template view holder from an inflated card view by binding it with FrameCardBinding and
 * handing each holder this factory's image loader.
 */
package app.maintab

import android.view.View
import app.binding.FrameCardBinding
import app.image2.ImageLoader
import app.maintab.TemplateAdapterDelegate.TemplateViewHolder

internal class TemplateViewHolderFactory(
    private val imageLoader: ImageLoader) : (View) -> TemplateViewHolder {

    override fun invoke(rootView: View): TemplateViewHolder {
        return TemplateViewHolder(FrameCardBinding.bind(rootView), imageLoader)
    }
}

/*
 * Creates a HeaderViewHolder by binding a frame-text view, matching the header factory's
 * view-holder creator type.
 */
package app.debugmenu

import android.view.View
import app.binding.FrameTextBinding

object HeaderViewBinder : (@JvmSuppressWildcards View) -> HeaderAdapter.HeaderViewHolder {

    override fun invoke(view: @JvmSuppressWildcards View): HeaderAdapter.HeaderViewHolder {
        return HeaderAdapter.HeaderViewHolder(
            FrameTextBinding.bind(view)
        )
    }
}

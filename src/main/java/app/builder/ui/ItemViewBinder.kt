/*
 * Turns an inflated item view into a SectionAdapter.SectionViewHolder by finding its itemTextView
 * child and wrapping both views in a SquareTextBinding.
 */
package app.builder.ui

import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.TextView
import app.binding.SquareTextBinding
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.widget.SquareFrameLayout

internal object ItemViewBinder : (View) -> SectionAdapter.SectionViewHolder {
    override fun invoke(view: View): SectionAdapter.SectionViewHolder {
        val id = R.id.itemTextView
        // When the layout lacks the text view, this fails at once with the resource name of the
        // missing ID.
        val itemTextView = ViewBindings.findChildViewById<View>(view, id) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        // The cast throws ClassCastException unless the root view is a SquareFrameLayout.
        val root = view as SquareFrameLayout
        return SectionAdapter.SectionViewHolder(SquareTextBinding(root, itemTextView))
    }
}

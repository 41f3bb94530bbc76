/*
 * Builds a DialogSaveAsNewBinding from an inflated root by finding its two required TextView
 * children by id, one after the other, and throws as soon as one is missing.
 */
package saveasnew

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import databinding.DialogSaveAsNewBinding

object SaveAsNewBindingFunction : (View) -> DialogSaveAsNewBinding {


    override fun invoke(p1: View): DialogSaveAsNewBinding {
        // A root that is not a FrameLayout fails here with ClassCastException, before any child
        // lookup runs.
        val view = p1 as FrameLayout
        // tracks which id failed so the error can name it
        var id = 2131362438
        val saveAsNewButton = ViewBindings.findChildViewById<TextView>(p1, 2131362438)
        if (saveAsNewButton != null) {
            id = 2131362439
            val saveButton = ViewBindings.findChildViewById<TextView>(p1, 2131362439)
            if (saveButton != null) {
                return DialogSaveAsNewBinding(view, saveAsNewButton, saveButton)
            }
        }
        // id still holds the lookup that failed; for example, if the first child is found but the
        // second is not, the second id is named.
        val resourceName = p1.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

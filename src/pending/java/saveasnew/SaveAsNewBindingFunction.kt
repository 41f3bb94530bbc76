package saveasnew

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import bindings.ViewBindings
import databinding.DialogSaveAsNewBinding

object SaveAsNewBindingFunction : (View) -> DialogSaveAsNewBinding {


    override fun invoke(p1: View): DialogSaveAsNewBinding {
        val view = p1 as FrameLayout
        // tracks which id failed so the error can name it
        var id = 2131362438
        val saveAsNewButton = ViewBindings.findChildView(p1, 2131362438) as TextView?
        if (saveAsNewButton != null) {
            id = 2131362439
            val saveButton = ViewBindings.findChildView(p1, 2131362439) as TextView?
            if (saveButton != null) {
                return DialogSaveAsNewBinding(view, saveAsNewButton, saveButton)
            }
        }
        val resourceName = p1.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

/*
 * Confirmation dialog for deleting a post: it fills TemplateDialog's title, subtitle and button
 * texts from string resources and handles its two buttons.
 */
package com.meldetor.classbuzz.view.history.post

import androidx.fragment.app.DialogFragment

import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.shared.dialog.TemplateDialog

class DeleteDialog : TemplateDialog() {

    companion object {
        const val TAG = "DeletePostDialog"

        /**
         * Create instances through this so the no-title style is set before the dialog is shown.
         */
        fun newInstance(): DeleteDialog {
            val dialog = DeleteDialog()
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTransparentBackgroundClosable)
            return dialog
        }
    }

    /**
     * Requires the host activity to be a PostActivity; any other host, or none, throws here.
     */
    override fun onRightBtnClick() {
        (activity!! as PostActivity).deletePost()
        dismiss()
    }

    override fun onLeftBtnClick() {
        dismiss()
    }

    override fun onViewCreated() = Unit

    override fun rightBtnText() = getString(R.string.post_delete_dialog_okay_btn)
    override fun leftBtnText() = getString(R.string.post_delete_dialog_cancel_btn)
    override fun title() = getString(R.string.post_delete_dialog_title)
    override fun subtitle() = getString(R.string.post_delete_dialog_subtitle)
}

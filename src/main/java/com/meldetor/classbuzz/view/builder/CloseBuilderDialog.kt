/*
 * Confirmation dialog shown before leaving the builder. The left button only dismisses the dialog.
 * The right button finishes the host activity and then dismisses.
 */
package com.meldetor.classbuzz.view.builder

import androidx.fragment.app.DialogFragment

import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.shared.dialog.TemplateDialog

class CloseBuilderDialog : TemplateDialog() {

    override fun onViewCreated() {}

    override fun onLeftBtnClick() {
        dismiss()
    }

    override fun onRightBtnClick() {
        // If the dialog is not attached to an activity, this throws, and dismiss is never reached.
        activity?.finish() ?: throw NullPointerException()
        dismiss()
    }

    override fun rightBtnText(): String = getString(R.string.builder_close_dialog_okay_btn)
    override fun leftBtnText(): String = getString(R.string.builder_close_dialog_cancel_btn)
    override fun title(): String = getString(R.string.builder_close_dialog_title)
    override fun subtitle(): String = getString(R.string.builder_close_dialog_subtitle)

    companion object {
        const val TAG = "CloseBuilderDialog"

        // Create the dialog through this method so the no-title transparent style is applied. TAG
        // is the fragment-manager tag.
        fun newInstance(): CloseBuilderDialog {
            return CloseBuilderDialog().apply {
                setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTransparentBackgroundClosable)
            }
        }
    }
}

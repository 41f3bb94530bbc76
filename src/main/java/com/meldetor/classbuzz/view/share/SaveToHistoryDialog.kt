/*
 * A one-button informational dialog about saving to history. Showing it stores in user preferences
 * that the post-history message has been seen. Its right button only dismisses it.
 */
package com.meldetor.classbuzz.view.share

import androidx.fragment.app.DialogFragment

import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.shared.dialog.TemplateDialog

import javax.inject.Inject

class SaveToHistoryDialog : TemplateDialog() {

    companion object {
        const val TAG = "SaveToHistoryDialog"

        /**
         * Use this factory instead of the constructor, because it applies the no-title style and
         * the transparent closable theme.
         */
        fun newInstance(): SaveToHistoryDialog {
            return SaveToHistoryDialog().also {
                it.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTransparentBackgroundClosable)
            }
        }
    }


    @Inject
    lateinit var userPreferences: UserPreferences


    override fun onViewCreated() {
        // The flag is set when the view is created, so it is stored even if the dialog is closed
        // without pressing the button. userPreferences must be injected before this point.
        userPreferences.postHistoryMessageBeenSeen = true
    }

    override fun onRightBtnClick() {
        this.dismiss()
    }

    override fun rightBtnText(): String {
        return getString(R.string.share_save_to_history_dialog_ok)
    }

    override fun title(): String {
        return getString(R.string.share_save_to_history_dialog_title)
    }

    override fun subtitle(): String {
        return getString(R.string.share_save_to_history_dialog_message)
    }

    /**
     * This hides the left button, leaving the right one as the only action.
     */
    override fun showLeftButton(): Boolean {
        return false
    }
}

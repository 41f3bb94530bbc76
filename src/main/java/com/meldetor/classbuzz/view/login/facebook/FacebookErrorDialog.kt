/*
 * Shows a Facebook login error dialog whose texts come from string resources through the
 * TemplateDialog hooks. The left button only closes it, while the right one first opens an account
 * page in a Chrome tab or web view.
 */
package com.meldetor.classbuzz.view.login.facebook

import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.shared.dialog.TemplateDialog
import com.meldetor.classbuzz.utils.ChromeTab

class FacebookErrorDialog : TemplateDialog() {

    override fun title(): String = getString(R.string.hold_on_there)

    override fun subtitle(): String = getString(R.string.facebook_error_subtitle)

    override fun leftBtnText(): String = getString(R.string.cancel)

    override fun rightBtnText(): String = getString(R.string.facebook_error_connect)

    override fun onViewCreated() {

    }

    override fun onLeftBtnClick() {
        dismiss()
    }

    override fun onRightBtnClick() {
        // The context is force-unwrapped, so this needs the dialog still attached.
        ChromeTab.openChromeTabOrWebview(context!!, "https://www.dance-studio.example/profile?utm_source=zinplay&amp;utm_medium=authentication&amp;utm_campaign=get_into_good_standing", resources.getString(R.string.webview_account))
        dismiss()
    }

    companion object {
        const val TAG = "FacebookErrorDialog"
        /**
         * Build through this factory so the style is set before the dialog is shown.
         */
        fun newInstance(): FacebookErrorDialog {
            val modal = FacebookErrorDialog()
            // 1 = DialogFragment.STYLE_NO_TITLE
            modal.setStyle(1, R.style.AppTheme)
            return modal
        }
    }

}

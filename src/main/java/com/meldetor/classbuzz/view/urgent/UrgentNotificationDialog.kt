/*
 * Shows one urgent Message as a template dialog with an exclamation icon and a single button.
 * newInstance stores the Message in the arguments, onCreate reads it back, and title, subtitle and
 * button text come from it, with null fields shown as empty.
 */
package com.meldetor.classbuzz.view.urgent

import android.os.Bundle
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.firebase.urgent.Message
import com.meldetor.classbuzz.shared.dialog.TemplateDialog

class UrgentNotificationDialog : TemplateDialog() {

    private lateinit var message: Message

    override fun imageRes(): Int? = R.drawable.ic_exclamation

    override fun title(): String {
        return message.title.orEmpty()
    }

    override fun showLeftButton(): Boolean = false

    override fun rightBtnText(): String {
        return message.cta.orEmpty()
    }

    override fun subtitle(): String {
        return message.message.orEmpty()
    }

    /**
     * dismissAllowingStateLoss lets the dialog close even after the host has saved its state.
     */
    override fun onRightBtnClick() {
        dismissAllowingStateLoss()
    }

    override fun onViewCreated() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before title, subtitle or rightBtnText read message; the !! and cast throw
        // unless newInstance built the dialog.
        message = arguments!!.getSerializable(MESSAGE) as Message
    }

    companion object {
        private const val MESSAGE = "message"
        const val TAG = "SubscriptionExpiredDialog"
        fun newInstance(message: Message): UrgentNotificationDialog {
            val dialog = UrgentNotificationDialog()


            // 1 = DialogFragment.STYLE_NO_TITLE
            dialog.setStyle(1, com.meldetor.classbuzz.R.style.AppTheme)
            val args = Bundle()
            args.putSerializable(MESSAGE, message)
            dialog.arguments = args
            return dialog
        }
    }

}

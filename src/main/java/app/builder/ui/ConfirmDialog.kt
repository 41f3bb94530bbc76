/*
 * Two-button alert built on BaseDialogFragment, with all texts taken from string resources: the
 * left button only dismisses, while the right one also ends the hosting activity.
 */
package app.builder.ui

import app.dialog.BaseDialogFragment
import com.meldetor.classbuzz.R

class ConfirmDialog : BaseDialogFragment() {
    override fun getHeading(): String = getString(R.string.client_genericAlert_heading)

    override fun getMessage(): String = getString(R.string.client_genericAlert_message)
    
    override fun getLeftButtonText(): String = getString(R.string.Client_CancelButton)
    
    override fun getRightButtonText(): String = getString(R.string.client_quitDialog_recordVideo)
    
    override fun onLeftClick(): Unit = dismiss()
    
    // Closes the hosting activity as well as the dialog.
    override fun onRightClick() {
        // Runs before dismiss, while the fragment is still attached, because requireActivity
        // throws when there is no activity.
        requireActivity().finish()
        dismiss()
    }
    
    override fun initViews() {}
}

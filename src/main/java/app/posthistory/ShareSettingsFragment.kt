/*
 * Shows a dialog with only a skip button, which closes it. Setting up its views marks the post
 * history message as seen, so the presenter's shareClicks will no longer emit.
 */
package app.posthistory

import app.dialog.BaseDialogFragment
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.preferences.UserPreferences

class ShareSettingsFragment : BaseDialogFragment() {

    /**
     * This must be assigned before initViews runs, or the lateinit access throws.
     */
    lateinit var userPreferences: UserPreferences

    override fun onRightClick() {
        dismiss()
    }

    override fun initViews() {
        userPreferences.postHistoryMessageBeenSeen = true
    }

    override fun getRightButtonText(): String {
        return getString(R.string.share_settings_skip_btn)
    }

    override fun hasLeftButton(): Boolean {
        return false
    }

    override fun getHeading(): String = getString(R.string.share_settings_heading)


    override fun getMessage(): String = getString(R.string.share_settings_message)
}

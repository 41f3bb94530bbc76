package app.posthistory

import app.dialog.BaseDialogFragment
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.preferences.UserPreferences

class ShareSettingsFragment : BaseDialogFragment() {

    lateinit var userPreferences: UserPreferences

    override fun onRightClick() {
        r0(false, false)
    }

    override fun initViews() {
        userPreferences.postHistoryMessageSeenPref = true
    }

    override fun getRightButtonText(): String {
        return K(R.string.share_settings_skip_btn)
    }

    override fun hasLeftButton(): Boolean {
        return false
    }

    override fun getHeading(): String = K(R.string.share_settings_heading)


    override fun getMessage(): String = K(R.string.share_settings_message)
}

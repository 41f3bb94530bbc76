package settings

import android.app.Activity
import android.view.View
import app.view.openWebPage
import com.meldetor.classbuzz.R

/** Written from its caller (SettingsActivity's account row): opens the user's account page; [kind] is the merged-lambda index the caller passes (0). */
class AccountClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        openWebPage(activity, "https://www.fitness-app.example/profile?from_app=1", R.string.settings_account)
    }
}

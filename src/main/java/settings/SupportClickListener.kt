package settings

import android.app.Activity
import android.view.View
import app.view.openWebPage
import com.meldetor.classbuzz.R

/** Written from its caller (SettingsActivity's support row): opens the support page. */
class SupportClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        openWebPage(activity, "https://www.fitness-app.example/support?from_app=1", R.string.settings_support)
    }
}

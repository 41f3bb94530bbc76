package settings

import android.app.Activity
import android.view.View
import app.view.openWebPage
import com.meldetor.classbuzz.R

/** Written from its caller (SettingsActivity's contact row): opens the contact page. */
class ContactClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        openWebPage(activity, "https://www.fitness-app.example/support/contact?from_app=1", R.string.settings_contact)
    }
}

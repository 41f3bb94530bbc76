/*
 * Opens the settings screen with a slide transition.
 */
package app.home

import android.content.Intent
import android.view.View
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.main.MainActivity
import com.meldetor.classbuzz.view.settings.SettingsActivity

class SettingsClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val settingsIntent = Intent(activity, SettingsActivity::class.java)
        activity.startActivity(settingsIntent)
        // Must follow startActivity directly so the slide animations apply to this transition and
        // not the default one.
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }
}

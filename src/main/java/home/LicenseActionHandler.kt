package home

import app.analytics2.OriginScreen
import app.post.media.License
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.view.main.MainActivity

/**
 * Written from MainActivity's licence streams: opens the post builder from the home screen for the licence the user
 * has, or the one picked in the licences bottom sheet.
 */
class LicenseActionHandler(private val activity: MainActivity) : (License) -> Unit {

    override fun invoke(license: License) {
        activity.startActivity(BuilderActivity.IntentFactory.createIntent(activity, license, OriginScreen.HOME))
    }
}

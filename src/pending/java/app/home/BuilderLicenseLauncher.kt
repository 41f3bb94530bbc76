/*
 * Starts the builder for a new post with the given license, recording HOME as the origin screen.
 */
package app.home

import app.analytics2.OriginScreen
import app.post.media.License
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.view.main.MainActivity

class BuilderLicenseLauncher(private val activity: MainActivity) : (License) -> Unit {
    override fun invoke(it: License) {
        activity.startActivity(BuilderActivity.createIntent(activity, it, OriginScreen.HOME))
    }
}

package home

import app.analytics2.OriginScreen
import app.post.media.License
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.view.main.MainActivity

/**
 * Written from its caller (MainActivity): the builder button opens the post builder from the home screen, with the
 * default licence (the one the app falls back to when no licence list is loaded).
 */
class FabClickHandler(private val activity: MainActivity) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.startActivity(BuilderActivity.IntentFactory.createIntent(activity, License.ZUMBA, OriginScreen.HOME))
    }
}

/*
 * Opens the builder to edit an existing post, with HOME as the origin screen.
 */
package app.home

import app.history.PostSummary
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.view.main.MainActivity
import app.analytics2.OriginScreen

class BuilderLaunchHandler(private val activity: MainActivity) : (PostSummary) -> Unit {
    override fun invoke(post: PostSummary) {
        // Both id and license must be non-null, or the !! operators throw NullPointerException
        // before the activity starts.
        activity.startActivity(BuilderActivity.createEditIntent(activity, post.id!!, post.license!!, OriginScreen.HOME))
    }
}

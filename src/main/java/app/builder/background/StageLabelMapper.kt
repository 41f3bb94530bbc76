/*
 * Maps a post-creation progress stage to display text, choosing one of two string resources by the
 * stage's type. Because the when has no else branch, it must list every Progress subtype to
 * compile.
 */
package app.builder.background

import android.content.Context
import app.post.render.PostCreationState

class StageLabelMapper(
    val module: BuilderBackgroundFragment.Marker,
    val context: Context
) : (PostCreationState.Progress) -> String {
    override fun invoke(stage: PostCreationState.Progress): String {
        val ret = when (stage) {
            is PostCreationState.Progress.DownloadingVideo -> 2131951687
            is PostCreationState.Progress.CreatingPost -> 2131951686
        }
        return context.getString(ret)
    }
}

/*
 * Maps the background box to a one-entry map keyed by postRatio, or to an empty map if any side is
 * null.
 */
package app.media

import app.post.media.Placement
import app.post.media.PostRatio
import com.meldetor.classbuzz.api.model.UserPostDetails.ImageBackground

fun ImageBackground.toPlacements(postRatio: PostRatio): Map<PostRatio, Placement> {
    return buildMap {
        if (top != null && left != null && width != null && height != null)
            put(postRatio, Placement(top!!, left!!, width!!, height!!))
    }
}

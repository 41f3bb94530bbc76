/*
 * Reads the post's stored ratio, falling back to the first PostRatio entry when the string doesn't
 * parse.
 */
package app.media

import app.post.media.PostRatio
import com.meldetor.classbuzz.api.model.userpost.UserPostWithAssets

internal object PostRatioMapper : Function1<UserPostWithAssets, PostRatio> {
    override fun invoke(it: UserPostWithAssets): PostRatio {
        return PostRatio.fromString(it.data.postRatio) ?: PostRatio.entries.first()
    }

}

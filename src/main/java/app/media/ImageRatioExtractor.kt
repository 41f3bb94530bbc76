/*
 * Lists the ratios that have an image background, dropping unparseable keys; with no image map,
 * every PostRatio entry is returned.
 */
package app.media

import app.post.media.PostRatio
import com.meldetor.classbuzz.api.model.userpost.UserPostWithAssets

internal object ImageRatioExtractor : Function1<UserPostWithAssets, List<PostRatio>> {
    override fun invoke(it: UserPostWithAssets): List<PostRatio> {
        return it.data.imageBackground?.keys?.map { PostRatio.fromString(it) }?.filterNotNull() ?: PostRatio.entries
    }

}

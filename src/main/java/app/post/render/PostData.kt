/*
 * Holds what a post is rendered from (ratio, background and stickers) as a Serializable value.
 */
package app.post.render

import app.background.Background2
import app.post.media.PostRatio
import java.io.Serializable
import sticker.entity.Entity

data class PostData(
    val postRatio: PostRatio,
    val background: Background2,
    val stickers: List<Entity>,
): Serializable

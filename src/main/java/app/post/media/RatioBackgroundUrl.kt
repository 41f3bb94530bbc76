/*
 * Pairs a background URL with a post ratio.
 */
package app.post.media

data class RatioBackgroundUrl(
    val url: String,
    val postRatio: PostRatio
)

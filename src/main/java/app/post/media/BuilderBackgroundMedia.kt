/*
 * Pairs a background media item with the post ratio it is shown at.
 */
package app.post.media

data class BuilderBackgroundMedia(
    val backgroundMedia: BackgroundMedia,
    val ratio: PostRatio
)

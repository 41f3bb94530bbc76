package app.post.media

import java.io.Serializable

/**
 * Placement of the image in relation to the post ratio
 *
 * @param top top position ratio in the post
 * @param left left position ratio in the post
 * @param width width of the media ratio relative to post ratio
 * @param height height of the media ratio relative to post ratio
 */
data class Placement(
    val top: Float,
    val left: Float,
    val width: Float,
    val height: Float
) : Serializable

/*
 * Width and height of a post; stickers are resized to it before drawing.
 */
package app.post.render

data class PostSize(
    val width: Int,
    val height: Int,
)

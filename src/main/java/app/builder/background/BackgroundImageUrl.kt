/*
 * Holds a background image URL with its post size and optional placement.
 */
package app.builder.background

import app.post.media.Placement
import app.post.render.PostSize

data class BackgroundImageUrl(
    val url: String,
    val size: PostSize,
    val placement: Placement?,
)

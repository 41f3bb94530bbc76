/*
 * Pairs a media path with the kind of media it holds.
 */
package app.builder.ui

import app.post.MediaKind

data class MediaPickResult(val mediaPath: String, val mediaType: MediaKind)

package app.post.media

/**
 * Format a [PostRatio] to string format of point, e.g. 16:9
 */
fun PostRatio.formatPoint(): String {
    // For example, x=16 and y=9 give "16:9", with no reduction.
    return "${x}:${y}"
}

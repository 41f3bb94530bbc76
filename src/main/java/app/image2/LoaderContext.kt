package app.image2

import android.content.Context

/**
 * Parameter object to pass same context to all loaders.
 */
class LoaderContext(
    val imageLoader: ImageLoader,
    val context: Context
)

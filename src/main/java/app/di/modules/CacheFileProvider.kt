/*
 * Resolves a cache name to "<name>.json" directly under cacheDir, for example "posts" to
 * cacheDir/posts.json.
 */
package app.di.modules

import android.content.Context
import java.io.File

class CacheFileProvider(
    private val context: Context,
    private val cacheName: String,
) : () -> File {
    override fun invoke(): File = File(context.cacheDir, "$cacheName.json")
}

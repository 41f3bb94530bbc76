/*
 * Holds an asset and its storage path; loadFile defers the copy until subscription.
 */
package app.media.post

import android.content.Context
import io.reactivex.Single
import java.io.File

internal class AssetFileProvider(
    val context: Context,
    val assetPath: String,
    val filePath: String,
) {
    fun loadFile(): Single<File> {
        return Single.fromCallable(AssetCopier(this))
    }

}

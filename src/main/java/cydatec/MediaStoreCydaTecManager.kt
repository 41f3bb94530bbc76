/*
 * Stores media through the ContentResolver. Each save or create runs a MediaStore task in
 * Single.fromCallable, so the insert happens only on subscription. The tasks read resolver,
 * relativePath and the collection Uris from this manager, while delete hands the Uri straight to
 * the resolver.
 */
package cydatec

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import io.reactivex.Single as Single2

/**
 * Manages storage of files on the DCIM directory using the [MediaStore] API.
 */
class MediaStoreCydaTecManager(context: Context) : CydaTecManager {

    val resolver: ContentResolver = context.contentResolver

    val relativePath: String = Environment.DIRECTORY_DCIM + "/ClassBuzzCamera"

    /**
     * From API 29 the collection is looked up by external volume name, while older versions use
     * the fixed external content Uri.
     */
    val imageUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    val videoUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    override fun saveImage(imageContent: ByteArray): Single2<Uri> {
        return Single2.fromCallable(MediaStoreImageWriteTask(this, imageContent))
    }

    override fun delete(uri: Uri) {
        resolver.delete(uri, null, null)
    }

    override fun createVideo(): Single2<Uri> {
        return Single2.fromCallable(MediaStoreVideoInsertTask(this))
    }
}

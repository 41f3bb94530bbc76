package cydatec

import android.net.Uri
import io.reactivex.Single as Single2

/**
 * Manages storage of files on device, providing access using URIs.
 */
interface CydaTecManager {

    /**
     * Saves the given [imageContent], providing the generated URI as an image file.
     */
    fun saveImage(imageContent: ByteArray): Single2<Uri>

    /**
     * Deletes the content resolved by the given [uri].
     */
    fun delete(uri: Uri)

    /**
     * Creates a new video file and provides its URI.
     */
    fun createVideo(): Single2<Uri>
}

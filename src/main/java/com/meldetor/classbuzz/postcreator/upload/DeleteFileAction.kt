/*
 * Converts uri to a File only when invoked, then lets the uploader's deleteFile remove it.
 */
package com.meldetor.classbuzz.postcreator.upload

import android.net.Uri
import files.toFile

/**
 * Deletes the local file behind [uri].
 */
internal class DeleteFileAction(
    private val uploader: PostAssetsUploader,
    private val uri: Uri
) : () -> Unit {


    override operator fun invoke() {
        uploader.run { deleteFile(uri.toFile()) }
    }
}

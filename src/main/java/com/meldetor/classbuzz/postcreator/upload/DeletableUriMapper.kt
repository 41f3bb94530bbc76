package com.meldetor.classbuzz.postcreator.upload

import android.net.Uri

/**
 * Mapper that creates a `DeletableUri` for a given URI.
 */
internal class DeletableUriMapper(
    private val uploader: PostAssetsUploader
) : (Uri) -> PostAssetsUploader.DeletableUri {

    /**
     * Returns a `DeletableUri` for the given URI.
     *
     * @param uri The URI to be mapped to a `DeletableUri`.
     * @return The `DeletableUri` that can be used to delete the file.
     */
    override operator fun invoke(uri: Uri): PostAssetsUploader.DeletableUri =
        PostAssetsUploader.DeletableUri(
            uri = uri,
            delete = DeleteFileAction(uploader, uri)
        )
}

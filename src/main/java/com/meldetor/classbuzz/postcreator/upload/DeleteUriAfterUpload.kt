/*
 * Uploads the uri of a DeletableUri under the given asset key. It attaches the DeletableUri's
 * delete action through withCleanup, which runs the action after the upload terminates and also on
 * dispose.
 */
package com.meldetor.classbuzz.postcreator.upload

import android.net.Uri
import either.Either
import errors.AppError
import io.reactivex.Single

internal class DeleteUriAfterUpload(
    private val uploader: PostAssetsUploader,
    private val assetKey: String
) : (PostAssetsUploader.DeletableUri) -> Single<Either<AppError, Uri>> {

    override operator fun invoke(
        deletable: PostAssetsUploader.DeletableUri
    ): Single<Either<AppError, Uri>> {
        val (uri, _) = deletable
        return with(uploader) {
            uploadToStorage(uri, assetKey).withCleanup(
                InvokeDeleteAction(deletable)
            )
        }
    }
}

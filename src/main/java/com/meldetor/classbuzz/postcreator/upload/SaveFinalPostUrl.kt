/*
 * Saves the final post URL under the post id and finalPostAssetUUID, the key BuildUploadPipeline
 * reads before uploading.
 */
package com.meldetor.classbuzz.postcreator.upload

internal class SaveFinalPostUrl(
    private val uploader: PostAssetsUploader
) : (String) -> Unit {
    override operator fun invoke(url: String) {
        uploader.postAssetsPreferences.saveAssetUrl(
            uploader.parameters.postId,
            uploader.parameters.finalPostAssetUUID,
            url
        )
    }
}

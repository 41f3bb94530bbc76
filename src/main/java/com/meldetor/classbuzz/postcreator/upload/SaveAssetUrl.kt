/*
 * Saves an uploaded URL in postAssetsPreferences under the post id and the given key, so retries
 * can skip that upload.
 */
package com.meldetor.classbuzz.postcreator.upload

internal class SaveAssetUrl(
    private val uploader: PostAssetsUploader,
    private val assetKey: String
) : (String) -> Unit {

    override operator fun invoke(url: String) {
        uploader.postAssetsPreferences.saveAssetUrl(
            uploader.parameters.postId,
            assetKey,
            url
        )
    }
}

/*
 * Like SaveAssetUrl, but takes the uploaded Uri and stores its string form under the post id and
 * background key.
 */
package com.meldetor.classbuzz.postcreator.upload

import android.net.Uri

internal class SaveBackgroundUrl(
    private val uploader: PostAssetsUploader,
    private val assetKey: String
) : (Uri) -> Unit {

    override operator fun invoke(uri: Uri) {
        uploader.postAssetsPreferences.saveAssetUrl(
            uploader.parameters.postId,
            assetKey,
            uri.toString()
        )
    }
}

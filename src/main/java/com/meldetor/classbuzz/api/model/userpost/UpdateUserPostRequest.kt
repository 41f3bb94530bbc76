/*
 * Like the create payload plus shareable URLs and userLastUpdate, but every field except duration
 * is nullable.
 */
package com.meldetor.classbuzz.api.model.userpost

import com.meldetor.classbuzz.api.model.UserPostDetails

data class UpdateUserPostRequest(
    val data: UserPostDetails?,
    val shareableAssetUrl: String?,
    val userAssets: List<UserAsset>?,
    val shareableAssetThumbnailUrl: String?,
    val duration: Long,
    val userLastUpdate: String?
)

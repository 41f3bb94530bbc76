/*
 * A post with id, details, source and created string, plus nullable shareable URLs, duration and
 * userLastUpdate.
 */
package com.meldetor.classbuzz.api.model.userpost

import com.meldetor.classbuzz.api.model.UserPostDetails

data class UserPost(
    val id: String,
    val data: UserPostDetails,
    val source: String,
    val shareableAssetUrl: String?,
    val shareableAssetThumbnailUrl: String?,
    val duration: Long?,
    val userLastUpdate: String?,
    val created: String
)

/*
 * Immutable holder of post details, source, assets and duration; userAssets defaults to an empty
 * list.
 */
package com.meldetor.classbuzz.api.model.userpost

import com.meldetor.classbuzz.api.model.UserPostDetails

data class CreateUserPostRequest(
    val data: UserPostDetails,
    val source: String,
    val userAssets: List<UserAsset> = emptyList(),
    val duration: Long,
)

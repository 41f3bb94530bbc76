/*
 * Holds one user post as fetched by id: its details, source, a shareable asset URL and the user's
 * assets.
 */
package com.meldetor.classbuzz.api.model.userpost

import com.meldetor.classbuzz.api.model.UserPostDetails

data class UserPostWithAssets(val id: String,
                              val data: UserPostDetails,
                              val source: String,
                              val shareableAssetUrl: String,
                              val userAssets: List<UserAsset>)

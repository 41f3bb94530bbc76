/*
 * An asset reference made of an id and a URL string.
 */
package com.meldetor.classbuzz.api.model.userpost

data class UserAsset(
    val id: String,
    val url: String,
)

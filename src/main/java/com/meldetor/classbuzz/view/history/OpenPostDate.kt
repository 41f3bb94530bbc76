/*
 * Tap payload holding the post's path and its share and update times; shareDate may be null.
 */
package com.meldetor.classbuzz.view.history

data class OpenPostDate(
    val path: String,
    val shareDate: Long?,
    val updateDate: Long
)

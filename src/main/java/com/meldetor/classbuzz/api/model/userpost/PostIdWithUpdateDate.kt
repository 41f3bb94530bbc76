/*
 * Pairs a post id with its update time, which may be null.
 */
package com.meldetor.classbuzz.api.model.userpost

import java.time.Instant

data class PostIdWithUpdateDate(
    val id: String,
    val updateDate: Instant?
)

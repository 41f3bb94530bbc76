/*
 * Holds one post history entry; created maps to JSON last_update, lastUpdate to last_update_v2.
 */
package com.meldetor.classbuzz.api.model

import com.google.gson.annotations.SerializedName as JsonField
import java.io.Serializable

data class PostHistoryItem(
    val apiPostId: String?,
    val path: String,

    @field:JsonField("last_update")
    val created: Long,

    @field:JsonField("last_update_v2")
    val lastUpdate: Long?,

    val durationMs: Long?,
    val userId: String?
) : Serializable {

    /**
     * True exactly when apiPostId is non-null.
     */
    val wasUploaded: Boolean get() = apiPostId != null
}

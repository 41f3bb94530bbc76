/*
 * Holds two notification flags sent when updating a user.
 */
package qualarel.com.zumbacommons.api.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName ties each flag to a snake_case JSON key, so renaming a property leaves the wire
 * format unchanged.
 */
data class UpdateUserRequest(
    @SerializedName("notifications_new_music")
    val isNotifyNewMedia: Boolean,
    @SerializedName("notifications_account_billing")
    val isNotifyAccountBilling: Boolean
)

package qualarel.com.zumbacommons.api.model

import serialization.SerializedName

data class UpdateUserRequest(
    @SerializedName("notifications_new_music")
    val isNotifyNewMedia: Boolean,
    @SerializedName("notifications_account_billing")
    val isNotifyAccountBilling: Boolean
)

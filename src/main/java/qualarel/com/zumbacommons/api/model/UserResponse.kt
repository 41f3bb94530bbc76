/*
 * Holds a user's identifiers, name, email, avatar, benefit list and membership date; every field
 * except id, pid and username may be null.
 */
package qualarel.com.zumbacommons.api.model

import com.google.gson.annotations.SerializedName
import com.meldetor.classbuzz.api.model.Benefit

data class UserResponse(
    val id: String,
    val pid: String,
    val username: String,
    val emailAddress: String?,
    val firstName: String?,
    val lastName: String?,
    val avatarUrl: String?,
    val benefits: List<Benefit>?,
    @SerializedName("memberSince")
    val memberSince: String?,
)

package app.session

/** The signed-in user as the login flow checks it (written from its callers: UserInfoSource, AccessTypeMapper). */
data class ItemList(
    val id: String,
    val username: String,
    val firstName: String?,
    val benefits: List<String>?,
    val avatarUrl: String?,
)
